/*
 * Parses the server reply to the vote-detail item request and builds the detail screen of the
 * owning thread's activity. The JSON body is turned into VoteItem objects stored on the activity,
 * and the type-1 items fill the main list. For show types 2 and 3, the first type-0 item becomes
 * the opinion entry, shown editable or read-only depending on whether it already holds text and on
 * the vote master's end flag. For result show type 1, a second list is built from the same type-1
 * items and the reply's item total. A failed request posts message 1 to the activity's load
 * handler.
 */
package com.belnoza.homeland.page.gc.vote.wifi;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.adapter.VoteItemDetailAdapter;
import com.belnoza.homeland.adapter.WifiVoteAdapter;
import com.belnoza.homeland.bean.VoteItem;
import com.belnoza.homeland.util.JsonUtils;

import java.util.List;

/**
 * Keeps a reference to its request thread so it can reach that thread's activity and write the
 * parsed state and views onto it.
 */
class VoteDetailLoadCallback extends com.async.http.client.TextResponseCallback {
	
	public VoteDetailLoadCallback(VoteDetailLoadThread loadThread){
		this.owner = loadThread;
	}
	final VoteDetailLoadThread owner;
	
	@Override
	public void onSuccess(String response) {
		if (!TextUtils.isEmpty(response)) {
			JSONObject obj = JSON.parseObject(response);
			// fastjson's getIntValue yields 0 when the key is absent, so the result adapter may
			// receive a total of 0.
			int itemSum = obj.getIntValue("voteItemSum");
			JSONArray list = obj.getJSONArray("voteItemList");
			if (list != null) {
				// The raw List cast drops the element type returned by parseList so the result can
				// be stored as a List<VoteItem>.
				owner.activity.voteItems = (List<VoteItem>) (List) JsonUtils.parseList(list, VoteItem.class);
				List<VoteItem> texts = owner.activity.filterItemsByType(owner.activity.voteItems, 1);
				owner.activity.adapter = new WifiVoteAdapter(owner.activity, texts, owner.activity.voteMaster);
				owner.activity.itemList.setAdapter(owner.activity.adapter);
				owner.activity.itemList.setVisibility(View.VISIBLE);
				// Only these two show types display an opinion area; for any other value the
				// opinion views keep their existing visibility.
				if (owner.activity.voteMaster.getVoteShowType() == 2 || owner.activity.voteMaster.getVoteShowType() == 3) {
					// items of type 0 carry the user's written opinion
					List<VoteItem> opinionItems = owner.activity.filterItemsByType(owner.activity.voteItems, 0);
					if (opinionItems != null && opinionItems.size() > 0) {
						owner.activity.selectedItem = opinionItems.get(0);
						if(TextUtils.isEmpty(owner.activity.selectedItem.getVoteOpinion())){
							owner.activity.opinionEdit.setVisibility(View.VISIBLE);
							owner.activity.opinionLayout.setVisibility(View.VISIBLE);
							// The null check guards the unboxing of the end flag; only a value of
							// 1 leaves the submit button visible, while null or any other value
							// hides it and locks the empty field.
							if(owner.activity.voteMaster.getIsEnd() != null && owner.activity.voteMaster.getIsEnd() == 1){
								owner.activity.submitButton.setVisibility(View.VISIBLE);
							}else{
								owner.activity.submitButton.setVisibility(View.GONE);
								owner.activity.opinionEdit.setEnabled(false);
								owner.activity.opinionEdit.setHint("");
							}
						}else{
							// An opinion already returned by the server is shown as read-only text
							// instead of as an input.
							owner.activity.opinionEdit.setText(owner.activity.selectedItem.getVoteOpinion());
							owner.activity.opinionEdit.setEnabled(false);
							owner.activity.opinionEdit.setVisibility(View.VISIBLE);
							owner.activity.opinionLayout.setVisibility(View.VISIBLE); 
						}
					}
				}
				// The result list reuses the same type-1 items as the voting list, paired with
				// voteItemSum read above.
				if(owner.activity.voteMaster.getVoteResultShowType() == 1){
					owner.activity.detailAdapter = new VoteItemDetailAdapter(owner.activity, texts, itemSum);
					owner.activity.itemDetailList.setAdapter(owner.activity.detailAdapter);
					owner.activity.resultLayout.setVisibility(View.VISIBLE);
					owner.activity.itemDetailList.setVisibility(View.VISIBLE);
				}
			}
		}
		// Runs even when the body is empty or has no item list, so the loading indicator is
		// dismissed in those cases as well.
		owner.activity.hideLoading();
	}
	
	@Override
	public void onFailure(Throwable throwable) {
		super.onFailure(throwable);
		// Does not hide loading itself; it leaves that to whatever the activity's load handler
		// does with message 1.
		owner.activity.loadHandler.obtainMessage(1).sendToTarget();
	}
	
}
