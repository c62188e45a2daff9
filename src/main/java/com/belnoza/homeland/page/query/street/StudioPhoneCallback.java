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
		// Only the first pageList entry is used. An empty list keeps any phone value set earlier.
		if (array.size() > 0) {
			JSONObject po = (JSONObject) array.get(0);
			activity.phone = po.getString("phone");
		}
		if (activity.phone != null && !"".equals(activity.phone)) {
			// 显示电话相关按钮。
			if (activity.phone.contains("/")) {
				activity.phone = activity.phone
						.substring(0, activity.phone.indexOf("/"));
			}
			// The call button is enabled and shown only when a non-empty phone exists.
			activity.phoneButton.setBackgroundResource(R.drawable.bt_phone);
			activity.phoneButton.setEnabled(true);
			activity.phoneButton.setVisibility(View.VISIBLE);
		}
	}
}
