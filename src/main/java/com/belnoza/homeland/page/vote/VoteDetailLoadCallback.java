/*
 * Turns the vote item detail response into the detail screen's UI. The JSON body carries a total
 * count and an item list. Parsed items are stored on the activity, and the type-1 entries feed a
 * checkable list. For show types 2 or 3, the first type-0 entry becomes the user's opinion item,
 * which is editable only when its opinion is empty and isEnd is 1. When the result show type is 1,
 * a per-item result list using the total is shown too. Failures are forwarded to dataHandler as
 * code 1.
 */
package com.belnoza.homeland.page.vote;

import android.text.TextUtils;
import android.view.View;

import com.async.http.client.TextResponseCallback;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.adapter.ListCheckAdapter;
import com.belnoza.homeland.adapter.VoteItemDetailAdapter;
import com.belnoza.homeland.bean.VoteItem;
import com.belnoza.homeland.util.JsonUtils;

import java.util.List;

class VoteDetailLoadCallback extends TextResponseCallback {
	final VoteDetailLoadThread loadThread;

	VoteDetailLoadCallback(VoteDetailLoadThread loadThread) {
		this.loadThread = loadThread;
	}

	@Override
	public void onSuccess(String response) {
		// A null or empty body skips every UI update but still reaches the dialog dismissal at the
		// end.
		if (!TextUtils.isEmpty(response)) {
			JSONObject dataObject = JSON.parseObject(response);
			// getIntValue yields 0 when voteItemSum is absent, and this total is later passed to
			// the result adapter.
			int itemTotal = dataObject.getIntValue("voteItemSum");
			JSONArray itemArray = dataObject.getJSONArray("voteItemList");
			if (itemArray != null) {
				// The double cast through raw List converts the parser's result to List<VoteItem>
				// without a compile-time element check.
				loadThread.activity.voteItems = (List<VoteItem>) (List) JsonUtils.parseList(itemArray, VoteItem.class);
				List<VoteItem> voteItemTitles = loadThread.activity.filterItemsByType(loadThread.activity.voteItems, 1);
				loadThread.activity.checkAdapter = new ListCheckAdapter(loadThread.activity, voteItemTitles, loadThread.activity.voteMaster);
				loadThread.activity.itemListView.setAdapter(loadThread.activity.checkAdapter);
				loadThread.activity.itemListView.setVisibility(View.VISIBLE);

				// 类型为2或3时显示自己的意见
				if ((loadThread.activity.voteMaster.getVoteShowType() == 2 || loadThread.activity.voteMaster.getVoteShowType() == 3)
						&& loadThread.activity.filterItemsByType(loadThread.activity.voteItems, 0) != null
						&& loadThread.activity.filterItemsByType(loadThread.activity.voteItems, 0).size() > 0) {
					// Only the first type-0 item is the opinion target; filterItemsByType is
					// called again for each check rather than cached.
					loadThread.activity.selectedItem = loadThread.activity.filterItemsByType(loadThread.activity.voteItems, 0).get(0);
					if (TextUtils.isEmpty(loadThread.activity.selectedItem.getVoteOpinion())) {
						loadThread.activity.opinionEdit.setVisibility(View.VISIBLE);
						loadThread.activity.resultLayout.setVisibility(View.VISIBLE);
						// The submit button appears only when isEnd equals 1. A null or any other
						// value hides it, locks the edit box and clears its hint.
						if (loadThread.activity.voteMaster.getIsEnd() != null && loadThread.activity.voteMaster.getIsEnd() == 1) {
							loadThread.activity.submitButton.setVisibility(View.VISIBLE);
						} else {
							loadThread.activity.submitButton.setVisibility(View.GONE);
							loadThread.activity.opinionEdit.setEnabled(false);
							loadThread.activity.opinionEdit.setHint("");
						}
					} else {
						// An opinion already on record is shown read-only, with no submit button
						// made visible.
						loadThread.activity.opinionEdit.setText(loadThread.activity.selectedItem.getVoteOpinion());
						loadThread.activity.opinionEdit.setEnabled(false);
						loadThread.activity.opinionEdit.setVisibility(View.VISIBLE);
						loadThread.activity.resultLayout.setVisibility(View.VISIBLE);
					}
				}

				// 结果显示类型为1时显示投票结果
				if (loadThread.activity.voteMaster.getVoteResultShowType() == 1) {
					// Uses the same type-1 list as the check adapter, so both lists show the same
					// entries.
					loadThread.activity.detailAdapter = new VoteItemDetailAdapter(loadThread.activity, voteItemTitles, itemTotal);
					loadThread.activity.itemDetailListView.setAdapter(loadThread.activity.detailAdapter);
					loadThread.activity.opinionLayout.setVisibility(View.VISIBLE);
					loadThread.activity.itemDetailListView.setVisibility(View.VISIBLE);
				}
			}
		}
		// Runs for empty bodies and missing item lists too, so a success callback always closes
		// the dialog.
		loadThread.activity.dismissLoadingDialog();
	}

	@Override
	public void onFailure(Throwable error) {
		super.onFailure(error);
		// Code 1 goes to the activity's dataHandler rather than touching views here.
		loadThread.activity.dataHandler.obtainMessage(1).sendToTarget();
	}
}
