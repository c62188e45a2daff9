/*
 * Handles a text reply for RegisterCheckPhoneActivity. On isSuccess true it shows the server
 * message and sends an empty message to loginHandler. On isSuccess false, or on a transport
 * failure, it dismisses the loading dialog and shows a toast.
 */
package com.belnoza.homeland.page.register;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.async.http.client.TextResponseCallback;

class RegisterResponseCallback extends TextResponseCallback {

	RegisterCheckPhoneActivity activity;

	RegisterResponseCallback(RegisterCheckPhoneActivity activity) {
		this.activity = activity;
	}

	public void onSuccess(String json) {
		JSONObject jsonResult = JSON.parseObject(json);
		boolean isSuccess = jsonResult.getBoolean("isSuccess");
		if (isSuccess) {
			Toast.makeText(activity, jsonResult.getString("message"),
					Toast.LENGTH_SHORT).show();
			// Unlike the two failure paths, this path does not dismiss the loading dialog.
			activity.loginHandler.obtainMessage().sendToTarget();
		} else {
			activity.dismissLoadingDialog();
			Toast.makeText(activity, jsonResult.getString("message"),
					Toast.LENGTH_SHORT).show();
		}
	}

	public void onFailure(Throwable t) {
		super.onFailure(t);
		activity.dismissLoadingDialog();
		Toast.makeText(activity, "请求失败!", Toast.LENGTH_SHORT).show();
	}

}
