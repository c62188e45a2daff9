/*
 * Handles the reply to the record activity's reservation query. On success it parses the JSON body
 * and stores totalPages as the page limit. It then either clears the list and shows the empty
 * view, or appends each parsed Reserve to the adapter. It sets the load-more footer from the item
 * count. A failure only hides the loading indicator.
 */
package com.belnoza.homeland.page.ge.gacma;

import android.text.TextUtils;
import android.view.View;

import com.async.http.client.TextResponseCallback;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.Reserve;
import com.belnoza.homeland.util.JsonUtils;

import java.util.List;

class RecordResponseCallback extends TextResponseCallback {

	@Override
	public void onSuccess(String json) {
		if (!TextUtils.isEmpty(json)) {
			JSONObject jsonObject = JSON.parseObject(json);
			activity.loadedCount = jsonObject.getIntValue("totalPages");
			JSONArray array = jsonObject.getJSONArray("pageList");
			int totalCount = jsonObject.getIntValue("totalCount");
			// Zero or fewer results clear the adapter and show the empty view in place of the
			// list.
			if (totalCount <= 0) {
				activity.adapter.mData.clear();
				activity.emptyView.setVisibility(View.VISIBLE);
				activity.listView.setVisibility(View.GONE);
			} else {
				// Items are appended to those already in the adapter, so successive pages
				// accumulate. Search listeners clear mData first to start over.
				List<Reserve> items = JsonUtils.parseList(array, Reserve.class);
				for (Reserve item : items) {
					activity.adapter.addItem(item);
				}

			}

			activity.adapter.notifyDataSetChanged();
			activity.listView.setPullLoadEnable(true);
			activity.listView.setVisibility(View.VISIBLE);
			activity.dismissLoading();
			// 如果不足一页，则不显示更多布局
			if (activity.adapter.getCount() <= 9) {
				activity.listView
						.removeFooterView(activity.listView.mFooterView);
			}
		}
		// This also runs for an empty body, so the indicator and the refresh state are always
		// cleared on success.
		activity.dismissLoading();
		activity.stopListRefresh();

	}

	@Override
	public void onFailure(Throwable error) {
		super.onFailure(error);
		// A failure hides the indicator and shows nothing else to the user.
		activity.dismissLoading();
	}

	RecordResponseCallback(GACMARecordActivity activity) {
		this.activity = activity;
	}

	final GACMARecordActivity activity;
}
