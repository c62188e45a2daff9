/*
 * Builds the vote page from the item list reply. Items selected by type 1 fill the radio grid, and
 * for show types 2 and 3 the first type-0 item drives the opinion field. The callback writes
 * voteItems, voteItem, radioAdapter and detailAdapter on the activity, and SubmitVoteThread later
 * reads voteItem when the vote is sent. A failed request becomes message 1 on refreshHandler.
 */
package com.belnoza.homeland.page.vote;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.adapter.GridRaidoAdapter;
import com.belnoza.homeland.adapter.VoteItemDetailAdapter;
import com.belnoza.homeland.bean.VoteItem;
import com.belnoza.homeland.util.JsonUtils;

import java.util.List;

class LoadVoteItemsCallback extends com.async.http.client.TextResponseCallback {
	final LoadVoteItemsThread loadThread;

	LoadVoteItemsCallback(LoadVoteItemsThread loadThread) {
		this.loadThread = loadThread;
	}

	@Override
	public void onSuccess(String topics) {
		if (!TextUtils.isEmpty(topics)) {
			JSONObject jsonResult = JSON.parseObject(topics);
			// getIntValue gives 0 when voteItemSum is absent.
			int voteItemSum = jsonResult.getIntValue("voteItemSum");
			JSONArray items = jsonResult.getJSONArray("voteItemList");
			if (items != null) {
				loadThread.activity.voteItems = JsonUtils.parseList(
						items, VoteItem.class);
				// The same type-1 list feeds both the grid and, further down, the result adapter.
				List<VoteItem> itemList = loadThread.activity
						.filterItemsByType(loadThread.activity.voteItems, 1);
				loadThread.activity.radioAdapter = new GridRaidoAdapter(
						loadThread.activity, itemList, loadThread.activity.voteMaster);
				loadThread.activity.voteGrid.setAdapter(loadThread.activity.radioAdapter);
				loadThread.activity.voteGrid.setVisibility(View.VISIBLE);
				if (loadThread.activity.voteMaster.getVoteShowType() == 2
						|| loadThread.activity.voteMaster.getVoteShowType() == 3) {
					List<VoteItem> oList = loadThread.activity
							.filterItemsByType(loadThread.activity.voteItems, 0);
					// The non-empty check is what lets get(0) below run without an index error.
					if (oList != null && oList.size() > 0) {
						loadThread.activity.voteItem = loadThread.activity.filterItemsByType(
								loadThread.activity.voteItems, 0).get(0);
						// An empty saved opinion leaves the field open for input, while a saved
						// one is shown read-only.
						if (TextUtils.isEmpty(loadThread.activity.voteItem.getVoteOpinion())) {
							loadThread.activity.opinionEditText.setVisibility(View.VISIBLE);
							loadThread.activity.opinionLayout.setVisibility(View.VISIBLE);
							// The null check comes first because comparing with 1 unboxes. Only a
							// getIsEnd() of 1 shows the submit button; null or any other value
							// hides it, disables the field and clears its hint.
							if (loadThread.activity.voteMaster.getIsEnd() != null
									&& loadThread.activity.voteMaster.getIsEnd() == 1) {
								loadThread.activity.submitButton.setVisibility(View.VISIBLE);
							} else {
								loadThread.activity.submitButton.setVisibility(View.GONE);
								loadThread.activity.opinionEditText.setEnabled(false);
								loadThread.activity.opinionEditText.setHint("");
							}
						} else {
							loadThread.activity.opinionEditText.setText(loadThread.activity.voteItem
									.getVoteOpinion());
							loadThread.activity.opinionEditText.setEnabled(false);
							loadThread.activity.opinionEditText.setVisibility(View.VISIBLE);
							loadThread.activity.opinionLayout.setVisibility(View.VISIBLE);
						}
					}
				}
				// Results are listed only when voteResultShowType is 1, and voteItemSum is reused
				// as the adapter's total.
				if (loadThread.activity.voteMaster.getVoteResultShowType() == 1) {
					loadThread.activity.detailAdapter = new VoteItemDetailAdapter(
							loadThread.activity, itemList, voteItemSum);
					loadThread.activity.detailList.setAdapter(loadThread.activity.detailAdapter);
					loadThread.activity.resultLayout.setVisibility(View.VISIBLE);
					loadThread.activity.detailList.setVisibility(View.VISIBLE);
				}
			}
		}
		// Runs whether or not a list was parsed, so the dialog also closes on an empty reply.
		loadThread.activity.dismissLoading();
	}
	
	@Override
	public void onFailure(Throwable error) {
		super.onFailure(error);
		loadThread.activity.refreshHandler.obtainMessage(1).sendToTarget();
	}
}
