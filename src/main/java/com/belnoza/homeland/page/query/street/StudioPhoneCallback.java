/*
 * Reads a phone number from the first pageList entry of the response. When a number is found, it
 * sets up, enables and shows the activity's phoneView.
 */
package com.belnoza.homeland.page.query.street;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.R;

import net.tsz.afinal.http.AjaxCallBack;

/**
 * 获取电话回调
 * 
 *
 */
class StudioPhoneCallback extends AjaxCallBack {
	
	private final StudioActivity activity;

	StudioPhoneCallback(StudioActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object arg0) {
		JSONObject ob = JSON.parseObject((String) arg0);
		JSONArray array = ob.getJSONArray("pageList");
		// When pageList is empty, activity.text keeps whatever value it already had, and that
		// value still decides below whether the phoneView is shown.
		if (array.size() > 0) {
			JSONObject po = (JSONObject) array.get(0);
			activity.text = po.getString("phone");
		}
		if (activity.text != null && !"".equals(activity.text)) {
			// 显示电话相关按钮。
			if (activity.text.contains("/")) {
				// Only the part before the first slash is kept, so "123/456" becomes "123".
				activity.text = activity.text
						.substring(0, activity.text.indexOf("/"));
			}
			activity.phoneView.setBackgroundResource(R.drawable.bt_phone);
			activity.phoneView.setEnabled(true);
			activity.phoneView.setVisibility(View.VISIBLE);
		}
	}
}
