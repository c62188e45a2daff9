/*
 * Handles the reply to the list request made by DPScreenLoadThread and writes results into the
 * activity it reaches through that thread. On success it parses the JSON body and stores
 * totalPages as the activity's page limit. It then appends each pageList entry to the adapter and
 * sets up the empty view and list footer. On failure it sends code 1 to loadHandler. Both paths
 * end the list's refresh state.
 */
package com.belnoza.homeland.page.ge.gacma;

import android.text.TextUtils;
import android.view.View;

import com.async.http.client.TextResponseCallback;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.EnterpriseItem;
import com.belnoza.homeland.util.JsonUtils;

import java.util.List;

class DPScreenLoadCallback extends TextResponseCallback {

	@Override
	public void onSuccess(String json) {
		if (!TextUtils.isEmpty(json)) {
			JSONObject jsonObject = JSON.parseObject(json);
			thread.activity.loadedCount = jsonObject.getIntValue("totalPages");
			JSONArray array = jsonObject.getJSONArray("pageList");

			int totalCount = jsonObject.getIntValue("totalCount");
			// A totalCount of zero or less shows the empty view, but whatever pageList holds is
			// still parsed and appended.
			if (totalCount <= 0) {
				thread.activity.emptyView.setVisibility(View.VISIBLE);
			}

			List<EnterpriseItem> items = JsonUtils.parseList(array,
					EnterpriseItem.class);
			for (EnterpriseItem item : items) {
				thread.activity.adapter.addItem(item);
			}

			thread.activity.adapter.notifyDataSetChanged();
			thread.activity.listView.setPullLoadEnable(true);
			// 如果不足一页，则不显示更多布局
			if (thread.activity.adapter.getCount() <= 9) {
				// Example: 9 items in the adapter drops the footer, while 10 keep it.
				thread.activity.listView
						.removeFooterView(thread.activity.listView.mFooterView);
			}

		}
		// This runs even when the body is empty, so the indicator and the refresh state are always
		// cleared after a successful callback.
		thread.activity.dismissLoading();
		thread.activity.stopListRefresh();
	}

	@Override
	public void onFailure(Throwable error) {
		super.onFailure(error);
		thread.activity.loadHandler.obtainMessage(1).sendToTarget();
		thread.activity.stopListRefresh();
	}

	DPScreenLoadCallback(DPScreenLoadThread thread) {
		this.thread = thread;
	}

	final DPScreenLoadThread thread;
}
