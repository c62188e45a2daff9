/*
 * Fills the multi-choice vote screen from the item list response. Parsed VoteItems are stored on
 * the activity, filtered to type 1 and shown through a ListCheckAdapter bound to the vote master.
 * Any success callback closes the loading dialog, and a failure sends code 1 to dataHandler.
 */
package com.belnoza.homeland.page.vote;

import android.text.TextUtils;
import android.view.View;

import com.async.http.client.TextResponseCallback;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.adapter.ListCheckAdapter;
import com.belnoza.homeland.bean.VoteItem;
import com.belnoza.homeland.util.JsonUtils;

import java.util.List;

class VoteListCheckLoadCallback extends TextResponseCallback {
	final VoteListCheckLoadThread loadThread;

	VoteListCheckLoadCallback(VoteListCheckLoadThread loadThread) {
		this.loadThread = loadThread;
	}

	@Override
	public void onSuccess(String response) {
		if (!TextUtils.isEmpty(response)) {
			JSONObject dataObject = JSON.parseObject(response);
			JSONArray itemArray = dataObject.getJSONArray("voteItemList");
			// When voteItemList is missing, the earlier items, adapter and list visibility stay as
			// they were.
			if (itemArray != null) {
				loadThread.activity.voteItems = (List<VoteItem>) (List) JsonUtils.parseList(itemArray, VoteItem.class);
				List<VoteItem> voteItemTitles = loadThread.activity.filterItemsByType(loadThread.activity.voteItems, 1);
				loadThread.activity.checkAdapter = new ListCheckAdapter(loadThread.activity, voteItemTitles, loadThread.activity.voteMaster);
				loadThread.activity.itemListView.setAdapter(loadThread.activity.checkAdapter);
				loadThread.activity.itemListView.setVisibility(View.VISIBLE);
			}
		}
		// Also reached for empty bodies, so a success callback always closes the dialog.
		loadThread.activity.dismissLoadingDialog();
	}

	@Override
	public void onFailure(Throwable error) {
		super.onFailure(error);
		loadThread.activity.dataHandler.obtainMessage(1).sendToTarget();
	}
}
