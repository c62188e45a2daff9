package com.belnoza.homeland.page.register;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.a.a.a.f;

class CheckPhoneResponseCallback extends f {

	CheckPhoneActivity activity;

	CheckPhoneResponseCallback(CheckPhoneActivity activity) {
		this.activity = activity;
	}

	public void a(String json) {
		JSONObject jsonResult = JSON.parseObject(json);
		boolean isSuccess = jsonResult.getBoolean("isSuccess");
		activity.dismissProgress();

		if (isSuccess) {
			Toast.makeText(activity, jsonResult.getString("message"),
					Toast.LENGTH_SHORT).show();
			activity.finish();
		} else {
			Toast.makeText(activity, jsonResult.getString("message"),
					Toast.LENGTH_SHORT).show();
		}
	}

	public void a(Throwable t) {
		super.a(t);
		activity.dismissProgress();
		Toast.makeText(activity, "请求失败!", Toast.LENGTH_SHORT).show();
	}

}
