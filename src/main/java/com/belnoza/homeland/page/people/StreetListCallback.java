/*
 * Fills DirtyAndMessyDoReportActivity's street adapter from the pageList array of a JSON reply,
 * mapping item_name to the name and division_code to the id. The progress dialog is dismissed on
 * every outcome.
 */
package com.belnoza.homeland.page.people;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.StreetBean;

/**
 * 获取街道List
 *
 */
class StreetListCallback extends com.async.http.client.TextResponseCallback {

	final DirtyAndMessyDoReportActivity activity;

	StreetListCallback(DirtyAndMessyDoReportActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String t) {
		// An empty reply skips parsing and only dismisses the progress dialog.
		if (!TextUtils.isEmpty(t)) {
			int count = 0;
			JSONObject returnObj = JSON.parseObject(t);
			JSONArray array = returnObj.getJSONArray("pageList");
			for (Object obj : array) {
				// A failure on one entry skips only that entry; the loop goes on with the rest.
				try {
					StreetBean item = new StreetBean();
					JSONObject streetObj = (JSONObject) obj;
					item.setName(streetObj.getString("item_name"));
					item.setId(streetObj.getInteger("division_code"));
					activity.streetAdapter.addItem(item);
					count++;
				} catch (Exception e) {
					activity.dismissProgress();
				}
			}
			// The adapter is notified once, after all entries are added; nothing here clears its
			// earlier items.
			activity.streetAdapter.notifyDataSetChanged();
		}
		activity.dismissProgress();
	}

	@Override
	public void onFailure(Throwable t) {
		super.onFailure(t);
		activity.dismissProgress();
	}

}
