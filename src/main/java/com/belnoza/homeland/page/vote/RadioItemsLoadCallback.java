/*
 * Builds the radio vote detail from the item list reply. It stores the parsed items, lists the
 * type-1 items with radio buttons, and for show types 2 and 3 sets up the opinion box from the
 * first type-0 item. When results are to be shown it also fills the result list. For a non-null
 * body the loading dialog is dismissed at the end; a failure sends message 1 to dataHandler.
 */
package com.belnoza.homeland.page.vote;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.adapter.ListRadioAdapter;
import com.belnoza.homeland.adapter.VoteItemDetailAdapter;
import com.belnoza.homeland.bean.VoteItem;
import com.belnoza.homeland.util.JsonUtils;

import java.util.List;

class RadioItemsLoadCallback extends com.async.http.client.TextResponseCallback {
	final RadioItemsLoadThread owner;

	RadioItemsLoadCallback(RadioItemsLoadThread owner) {
		this.owner = owner;
	}

	@Override
	public void onSuccess(String t) {
		if (!TextUtils.isEmpty(t)) {
			JSONObject res = JSON.parseObject(t);
			// voteItemSum is passed to the detail adapter together with the type-1 items.
			int sumOfItem = res.getIntValue("voteItemSum");
			JSONArray items = res.getJSONArray("voteItemList");
			// Without a voteItemList, nothing is built and only the dialog is dismissed.
			if (items != null) {
				owner.owner.voteItems = JsonUtils.parseList(items, VoteItem.class);
				// The same type-1 list feeds both the radio adapter and the result detail adapter.
				List voteItems1 = owner.owner.filterItemsByType(owner.owner.voteItems, 1);
				owner.owner.radioAdapter = new ListRadioAdapter(owner.owner, voteItems1,
						owner.owner.voteMaster);
				owner.owner.itemListView.setAdapter(owner.owner.radioAdapter);
				owner.owner.itemListView.setVisibility(View.VISIBLE);
				// Only show types 2 and 3 use the opinion box, and only when at least one type-0
				// item exists; its first entry becomes selectedItem, the item the submit thread
				// posts.
				if (((owner.owner.voteMaster.getVoteShowType().intValue() == 2) || (owner.owner.voteMaster
						.getVoteShowType().intValue() == 3))
						&& (owner.owner.filterItemsByType(owner.owner.voteItems, 0) != null)
						&& (owner.owner.filterItemsByType(owner.owner.voteItems, 0).size() > 0)) {
					owner.owner.selectedItem = ((VoteItem) owner.owner.filterItemsByType(
							owner.owner.voteItems, 0).get(0));
					// An empty stored opinion means none was given yet, so the editable box is
					// shown.
					if (TextUtils.isEmpty(owner.owner.selectedItem.getVoteOpinion())) {
						owner.owner.opinionEdit.setVisibility(View.VISIBLE);
						owner.owner.opinionLayout.setVisibility(View.VISIBLE);
						// The submit button appears only when isEnd is exactly 1. A null isEnd, or
						// any other value, hides the button and locks the box with an empty hint.
						if ((owner.owner.voteMaster.getIsEnd() == null)
								|| (owner.owner.voteMaster.getIsEnd().intValue() != 1)) {
							owner.owner.submitButton.setVisibility(View.GONE);
							owner.owner.opinionEdit.setEnabled(false);
							owner.owner.opinionEdit.setHint("");
						} else {
							owner.owner.submitButton.setVisibility(View.VISIBLE);
						}
					} else {
						// A saved opinion is shown read-only in the box.
						owner.owner.opinionEdit.setText(owner.owner.selectedItem.getVoteOpinion());
						owner.owner.opinionEdit.setEnabled(false);
						owner.owner.opinionEdit.setVisibility(View.VISIBLE);
						owner.owner.opinionLayout.setVisibility(View.VISIBLE);
					}
				}
				// Results are listed only when the result show type is 1; the value is unboxed, so
				// null throws.
				if (owner.owner.voteMaster.getVoteResultShowType().intValue() == 1) {
					owner.owner.detailAdapter = new VoteItemDetailAdapter(owner.owner, voteItems1,
							sumOfItem);
					owner.owner.itemDetailListView.setAdapter(owner.owner.detailAdapter);
					owner.owner.resultLayout.setVisibility(View.VISIBLE);
					owner.owner.itemDetailListView.setVisibility(View.VISIBLE);
				}
			}
		}
		owner.owner.dismissLoadingDialog();
	}

	@Override
	public void onFailure(Throwable t) {
		super.onFailure(t);
		owner.owner.dataHandler.obtainMessage(1).sendToTarget();
	}
}
