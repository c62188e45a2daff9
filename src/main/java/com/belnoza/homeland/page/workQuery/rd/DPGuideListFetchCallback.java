/*
 * Handles the reply to the guide-list page request that DPGuideListFetchThread sends. It parses
 * the JSON body, stores the page count on the activity and appends the page's items to the
 * activity's adapter. It then adjusts the list footer and ends the loading state. On failure it
 * posts code 1 to the activity's loadMoreHandler and still calls onLoadComplete.
 */
package com.belnoza.homeland.page.workQuery.rd;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.DenizenServiceItem;
import com.belnoza.homeland.util.JsonUtils;

import java.util.List;

class DPGuideListFetchCallback extends com.async.http.client.TextResponseCallback {
	final DPGuideListFetchThread fetchThread;

	DPGuideListFetchCallback(DPGuideListFetchThread dpguidelistfetchthread) {
		super();
		fetchThread = dpguidelistfetchthread;
	}

	public void onSuccess(String s) {
		JSONObject object = JSON.parseObject(s);

		// The load-more handler compares this page count with pageIndex to decide when to stop.
		// fastjson's getIntValue returns 0 when the key is missing.
		fetchThread.activity.pageCount = object.getIntValue("totalPages");
		JSONArray array = object.getJSONArray("pageList");
		int i = object.getIntValue("totalCount");
		// A zero total clears what earlier pages left in the adapter and reveals the empty view.
		if (i == 0) {
			fetchThread.activity.adapter.mData.clear();
			fetchThread.activity.emptyView.setVisibility(View.VISIBLE);
		} else {
			List<DenizenServiceItem> list = JsonUtils.parseList(array,
					DenizenServiceItem.class);
			// Items are appended rather than replacing the list, so successive pages build one
			// list. DPGuideListSearchListener clears the data before a new first page.
			for (DenizenServiceItem denizenserviceitem : list) {
				fetchThread.activity.adapter.addItem(denizenserviceitem);
			}
		}
		fetchThread.activity.adapter.notifyDataSetChanged();
		// Worked example: a first page of 7 items gives 7 <= 9, so the footer is removed below. A
		// page of 10 items keeps it.
		fetchThread.activity.listView.setPullLoadEnable(true);
		// less than a full page: nothing more to load
		if (fetchThread.activity.adapter.getCount() <= 9)
			fetchThread.activity.listView
					.removeFooterView(fetchThread.activity.listView.mFooterView);
		fetchThread.activity.dismissLoading();
		// onLoadComplete runs only after the adapter has been notified and loading dismissed.
		fetchThread.activity.onLoadComplete();
	}

	public void onFailure(Throwable throwable) {
		super.onFailure(throwable);
		fetchThread.activity.loadMoreHandler.obtainMessage(1)
				.sendToTarget();
		fetchThread.activity.onLoadComplete();
	}
}
