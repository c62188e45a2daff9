/*
 * Handles the answer to a records page request. It closes the indicators, then either appends the
 * parsed rows and sets the page count, or shows the empty view.
 */
package com.belnoza.homeland.page.take;

import android.text.TextUtils;
import android.view.View;

import com.async.http.client.TextResponseCallback;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.TakeAPicture;
import com.belnoza.homeland.util.JsonUtils;

/**
 * A page of records: {totalCount, pageList[]}. Rows are appended; loadCount becomes the number of
 * pages (10 rows each); no records shows the empty text.
 */
class RecordsCallback extends TextResponseCallback {
	final TakeRecordActivity activity;

	RecordsCallback(TakeRecordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String t) {
		// Both indicators close before any check, so an empty body still ends loading.
		activity.dismissDialog();
		activity.finishLoading();
		if (TextUtils.isEmpty(t)) {
			return;
		}
		JSONObject json = JSON.parseObject(t);
		int count = json.getIntValue("totalCount");
		if (count > 0) {
			// This is the ceiling of count/10, e.g. 25 records give (25+9)/10 = 3 pages, and
			// ListHandler stops paging once page goes past it.
			activity.loadCount = (count + 9) / 10;
			for (TakeAPicture record : JsonUtils.parseList(json.getJSONArray("pageList"), TakeAPicture.class)) {
				// Rows are appended, so callers that start over, such as the deal-code search,
				// must clear mData first.
				activity.adapter.addItem(record);
			}
			activity.adapter.notifyDataSetChanged();
			activity.listView.setVisibility(View.VISIBLE);
			activity.emptyView.setVisibility(View.GONE);
		} else {
			// A zero count also wipes any rows already shown, e.g. after a search that matches
			// nothing.
			activity.adapter.mData.clear();
			activity.adapter.notifyDataSetChanged();
			activity.listView.setVisibility(View.INVISIBLE);
			activity.emptyView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onFailure(Throwable error) {
		// Posts what 0, which ErrorHandler turns into a closed dialog and a failure toast.
		activity.errorHandler.sendEmptyMessage(0);
	}
}
