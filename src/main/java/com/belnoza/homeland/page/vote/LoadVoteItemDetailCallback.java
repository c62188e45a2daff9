/*
 * Turns the vote item detail reply into the activity's item list: the JSON body's voteItemList
 * becomes voteItems and feeds a VoteItemDetailAdapter shown in itemListView. It reaches the
 * activity through the thread's activity field, and a failed request is passed on as message 1 to
 * loadHandler.
 */
package com.belnoza.homeland.page.vote;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.adapter.VoteItemDetailAdapter;
import com.belnoza.homeland.bean.VoteItem;
import com.belnoza.homeland.util.JsonUtils;

class LoadVoteItemDetailCallback extends com.async.http.client.TextResponseCallback {
	final LoadVoteItemDetailThread loadThread;

	LoadVoteItemDetailCallback(LoadVoteItemDetailThread loadThread) {
		this.loadThread = loadThread;
	}

	@Override
	public void onSuccess(String response) {
		if (!TextUtils.isEmpty(response)) {
			JSONObject jsonResult = JSON.parseObject(response);
			// getIntValue gives 0 when voteItemSum is absent, and that total goes to the adapter.
			int voteItemSum = jsonResult.getIntValue("voteItemSum");
			JSONArray items = jsonResult.getJSONArray("voteItemList");
			if (items != null) {
				loadThread.activity.voteItems = JsonUtils.parseList(
						items, VoteItem.class);
				loadThread.activity.detailAdapter = new VoteItemDetailAdapter(
						loadThread.activity, loadThread.activity.voteItems, voteItemSum);
				loadThread.activity.itemListView.setAdapter(loadThread.activity.detailAdapter);
				loadThread.activity.itemListView.setVisibility(View.VISIBLE);
			}
		}
		// Also reached for an empty reply or a missing voteItemList, so the loading dialog closes
		// in those cases too.
		loadThread.activity.dismissLoadingDialog();
	}
	
	@Override
	public void onFailure(Throwable error) {
		super.onFailure(error);
		loadThread.activity.loadHandler.obtainMessage(1).sendToTarget();
	}
}
