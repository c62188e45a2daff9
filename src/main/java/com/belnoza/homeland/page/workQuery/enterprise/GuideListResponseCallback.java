/*
 * Handles the reply to GuideListRequestThread for GeWorkGuideActivity. On success it records
 * totalPages, turns pageList into Guide beans through JsonUtils, appends them to the adapter, then
 * adjusts the footer and dialog and calls finishLoading. On failure it sends message 1 to
 * refreshHandler and also calls finishLoading.
 */
package com.belnoza.homeland.page.workQuery.enterprise;

import android.view.View;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.async.http.client.TextResponseCallback;
import com.belnoza.homeland.bean.Guide;
import com.belnoza.homeland.util.JsonUtils;

import java.util.List;

class GuideListResponseCallback extends TextResponseCallback {
	final GuideListRequestThread request;

	GuideListResponseCallback(GuideListRequestThread thread) {
		request = thread;
	}

	// Called with the response body when the request succeeds
	@Override
	public void onSuccess(String content) {
		JSONObject json = JSON.parseObject(content);
		request.activity.pageCount = json.getIntValue("totalPages");
		JSONArray array = json.getJSONArray("pageList");
		// Only a totalCount of exactly 0 clears the rows and shows the empty view; the list view's
		// visibility is left unchanged.
		if (json.getIntValue("totalCount") == 0) {
			request.activity.adapter.mData.clear();
			request.activity.emptyView.setVisibility(View.VISIBLE);
		} else {
			List<Guide> guides = JsonUtils
					.parseList(array, Guide.class);
			for (Guide guide : guides) { 
				request.activity.adapter.addItem(guide);
			}
		}
		request.activity.adapter.notifyDataSetChanged();
		request.activity.listView.setPullLoadEnable(true);
		// A total of 9 or fewer rows removes the load-more footer, for example a two-row result.
		if (request.activity.adapter.getCount() <= 9) {
			request.activity.listView
					.removeFooterView(request.activity.listView.mFooterView);
		}
		if (request.activity.loadingDialog != null) {
			request.activity.loadingDialog.cancel();
			request.activity.loadingDialog = null;
		}
		request.activity.finishLoading();
	}

	// Called when the request fails
	@Override
	public void onFailure(Throwable error) {
		super.onFailure(error);
		request.activity.refreshHandler.obtainMessage(1).sendToTarget();
		request.activity.finishLoading();
	}

}
