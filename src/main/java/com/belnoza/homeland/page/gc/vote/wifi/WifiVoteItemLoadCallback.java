/*
 * Parses the item list for the vote screen and installs a WifiVoteAdapter over the type-1 items.
 * It also records the first type-0 item as the opinion item when one exists. A failed request
 * posts message 1 to the activity's update handler.
 */
package com.belnoza.homeland.page.gc.vote.wifi;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.adapter.WifiVoteAdapter;
import com.belnoza.homeland.bean.VoteItem;
import com.belnoza.homeland.util.JsonUtils;

import java.util.List;

class WifiVoteItemLoadCallback extends com.async.http.client.TextResponseCallback {
	
	public WifiVoteItemLoadCallback(WifiVoteItemLoadThread loader) {
		this.loader = loader;
	}
	final WifiVoteItemLoadThread loader;
	
	@Override
	public void onSuccess(String response) {
		if (!TextUtils.isEmpty(response)) {
			JSONObject obj = JSON.parseObject(response);
			JSONArray list = obj.getJSONArray("voteItemList");
			if (list != null) {
				loader.activity.voteItems = (List<VoteItem>) (List) JsonUtils.parseList(list, VoteItem.class);
				// Type 1 marks the choosable items; type-0 items are kept out of the list.
				List<VoteItem> texts = loader.activity.filterItemsByType(loader.activity.voteItems, 1);
				loader.activity.adapter = new WifiVoteAdapter(loader.activity, texts, loader.activity.voteMaster);
				List<VoteItem> opinionItems = loader.activity.filterItemsByType(loader.activity.voteItems, 0);
				// With no type-0 item, selectedItem keeps its earlier value, which
				// WifiVoteSubmitThread then reads without a check.
				if (!opinionItems.isEmpty()) {
					loader.activity.selectedItem = opinionItems.get(0);
				}
				loader.activity.itemList.setAdapter(loader.activity.adapter);
				loader.activity.itemList.setVisibility(View.VISIBLE);
			}
		}
		// Runs on every success path, including an empty body or a missing list.
		loader.activity.hideLoading();
	}
	
	@Override
	public void onFailure(Throwable throwable) {
		super.onFailure(throwable);
		// Does not hide loading itself; WifiVoteHandler2 handles message 1 by hiding it and
		// showing a timeout toast.
		loader.activity.updateHandler.obtainMessage(1).sendToTarget();
	}
}
