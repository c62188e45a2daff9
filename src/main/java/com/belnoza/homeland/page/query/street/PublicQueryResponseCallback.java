/*
 * Applies a search reply to the activity. On success it records the page count and total, appends
 * the parsed items to the adapter or shows the empty view, then refreshes the list and hides
 * loading. On failure it rolls the page back and signals the error handler.
 */
package com.belnoza.homeland.page.query.street;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.AreaResources;
import com.belnoza.homeland.util.JsonUtils;

import java.util.Iterator;
import java.util.List;

class PublicQueryResponseCallback extends com.async.http.client.TextResponseCallback {
	final PublicQueryRequestThread requestThread;

	PublicQueryResponseCallback(PublicQueryRequestThread requestThread) {
		this.requestThread = requestThread;
	}

	@Override
	public void onSuccess(String result) {

		JSONObject pageObject = JSON.parseObject(result);
		// The page handler compares page against totalPages to decide when to stop loading more.
		requestThread.activity.totalPages = pageObject.getIntValue("totalPages");
		JSONArray valueObject = pageObject.getJSONArray("pageList");
		requestThread.activity.statusFlag = pageObject.getIntValue("totalCount");

		// fastjson's getIntValue yields 0 for a missing key, so a reply without totalCount is also
		// treated as empty.
		if (pageObject.getIntValue("totalCount") == 0) {
			requestThread.activity.adapter.mData.clear();
			requestThread.activity.emptyView.setVisibility(View.VISIBLE);
		} else {
			AreaResources areaResources = null;
			List<AreaResources> resources = JsonUtils.parseList(valueObject, AreaResources.class);

			for (Iterator<AreaResources> it = resources.iterator(); it.hasNext();) {
				areaResources = it.next();
				requestThread.activity.adapter.addItemAreaResources(areaResources);
			}
		}
		requestThread.activity.adapter.notifyDataSetChanged();
		requestThread.activity.listView.setPullLoadEnable(true);

		// With 9 or fewer rows in the adapter, say 7, the load-more footer is removed; at 10 or
		// more it stays.
		if (requestThread.activity.adapter.getCount() <= 9) {
			requestThread.activity.listView.removeFooterView(requestThread.activity.listView.mFooterView);
		}
		requestThread.activity.dismissLoading();
		requestThread.activity.resetListView();
	}

	@Override
	public void onFailure(Throwable error) {
		super.onFailure(error);
		// The page handler advanced the page before asking; it steps back so the next load asks
		// for the failed page again.
		requestThread.activity.page -= 1;
		// Code 1 makes the error handler hide loading and show the timeout toast.
		requestThread.activity.errorHandler.obtainMessage(1).sendToTarget();
		requestThread.activity.resetListView();
	}
}
