/*
 * Parses the item list for the vote-check screen and installs a check adapter over the type-1
 * items. It also picks the opinion item: one is used only when exactly one type-0 item exists. A
 * failed request posts message 1 to the activity's update handler.
 */
package com.belnoza.homeland.page.gc.vote.wifi;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.adapter.WifiVoteCheckAdapter;
import com.belnoza.homeland.bean.VoteItem;
import com.belnoza.homeland.util.JsonUtils;

import java.util.List;

class WifiVoteCheckLoadCallback extends com.async.http.client.TextResponseCallback {
	WifiVoteCheckLoadCallback(WifiVoteCheckLoadThread wifiVoteCheckLoadThread) {
		this.loader = wifiVoteCheckLoadThread;
	}
	final WifiVoteCheckLoadThread loader;
	
	@Override
	public void onSuccess(String response) {
		if (!TextUtils.isEmpty(response)) {
			JSONObject obj = JSON.parseObject(response);
			// If the reply has no voteItemList, the views and previous items are left as they
			// were, and only loading is hidden.
			JSONArray list = obj.getJSONArray("voteItemList");
			if (list != null) {
				// The raw List cast drops the element type returned by parseList.
				loader.activity.voteItems = (List<VoteItem>) (List) JsonUtils.parseList(list, VoteItem.class);
				List<VoteItem> texts = loader.activity.filterItemsByType(loader.activity.voteItems, 1);
				loader.activity.adapter = new WifiVoteCheckAdapter(loader.activity, texts, loader.activity.voteMaster);
				// only a single opinion item is used; otherwise none
				List<VoteItem> opinionItems = loader.activity.filterItemsByType(loader.activity.voteItems, 0);
				// Zero or several type-0 items both give null, and WifiVoteCheckSubmitThread then
				// leaves out the opinion fields; for example, two opinion items give null, not the
				// first one.
				loader.activity.selectedItem = opinionItems.size() == 1 ? opinionItems.get(0) : null;
				loader.activity.itemList.setAdapter(loader.activity.adapter);
				loader.activity.itemList.setVisibility(View.VISIBLE);
			}
		}
		// Runs on every success path, including an empty body.
		loader.activity.hideLoading();
	}
	
	@Override
	public void onFailure(Throwable throwable) {
		super.onFailure(throwable);
		// Does not hide loading itself; with WifiVoteCheckErrorHandler, message 1 hides it and
		// shows a timeout toast.
		loader.activity.updateHandler.obtainMessage(1).sendToTarget();
	}
}
