/*
 * Callback for the street-list request that turns each "pageList" entry into a StreetBean, with
 * its name from "item_name" and its id from "id". It appends the beans to the activity's
 * streetAdapter and refreshes the adapter once. The progress is hidden on success and on failure
 * alike.
 */
package com.belnoza.homeland.page.register;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.StreetBean;

/**
 * 社区用户注册：街道列表
 */
class StreetListCallback extends com.async.http.client.TextResponseCallback {
	final CommunityUserRegisterActivity activity;

	StreetListCallback(CommunityUserRegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String t) {
		if (!TextUtils.isEmpty(t)) {
			// The array is used straight away, so the reply must contain "pageList" whenever it is
			// not empty.
			for (Object obj : JSON.parseObject(t).getJSONArray("pageList")) {
				JSONObject object = (JSONObject) obj;
				StreetBean bean = new StreetBean();
				bean.setName(object.getString("item_name"));
				bean.setId(object.getInteger("id"));
				activity.streetAdapter.addItem(bean);
			}
			activity.streetAdapter.notifyDataSetChanged();
		}
		// This sits outside the empty check, so an empty reply also ends the progress.
		activity.dismissProgress();
	}

	@Override
	public void onFailure(Throwable t) {
		super.onFailure(t);
		activity.dismissProgress();
	}
}
