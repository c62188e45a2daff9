/*
 * Fills the single-choice vote screen from the item list response. Parsed VoteItems are stored on
 * the activity, filtered to type 1 and shown through a ListRadioAdapter bound to the vote master.
 * Every success callback ends by closing the loading dialog, and a failure sends code 1 to
 * dataHandler.
 */
package com.belnoza.homeland.page.vote;

import android.text.TextUtils;
import android.view.View;

import com.async.http.client.TextResponseCallback;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.adapter.ListRadioAdapter;
import com.belnoza.homeland.bean.VoteItem;
import com.belnoza.homeland.util.JsonUtils;

import java.util.List;

class VoteRadioLoadCallback extends TextResponseCallback {
	final VoteRadioLoadThread loadThread;

	VoteRadioLoadCallback(VoteRadioLoadThread loadThread) {
		this.loadThread = loadThread;
	}

	@Override
	public void onSuccess(String response) {
		if (!TextUtils.isEmpty(response)) {
			JSONObject dataObject = JSON.parseObject(response);
			JSONArray itemArray = dataObject.getJSONArray("voteItemList");
			// When voteItemList is missing, the earlier items and adapter are kept unchanged.
			if (itemArray != null) {
				loadThread.activity.voteItems = (List<VoteItem>) (List) JsonUtils.parseList(itemArray, VoteItem.class);
				loadThread.activity.radioAdapter = new ListRadioAdapter(loadThread.activity, loadThread.activity.filterItemsByType(
						loadThread.activity.voteItems, 1), loadThread.activity.voteMaster);
				loadThread.activity.itemListView.setAdapter(loadThread.activity.radioAdapter);
				loadThread.activity.itemListView.setVisibility(View.VISIBLE);
			}
		}
		// Also reached for empty bodies, so the dialog closes on any success callback.
		loadThread.activity.dismissLoadingDialog();
	}

	@Override
	public void onFailure(Throwable error) {
		super.onFailure(error);
		loadThread.activity.dataHandler.obtainMessage(1).sendToTarget();
	}
}
