/*
 * Handles the reply to the verification-code check. When isSuccess is true, it shows the server
 * message and posts an empty message to validateHandler, leaving the progress dialog open. A false
 * result or a request failure dismisses progress and shows a Toast.
 */
package com.belnoza.homeland.page.register;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

class CheckPhoneVerifyCallBack extends com.async.http.client.TextResponseCallback {

	final CommunityRegisterCheckPhoneActivity activity;

	CheckPhoneVerifyCallBack(final CommunityRegisterCheckPhoneActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String text) {
		JSONObject json = JSON.parseObject(text);
		boolean result = json.getBoolean("isSuccess");

		if (result) {
			Toast.makeText(activity, json.getString("message"), Toast.LENGTH_SHORT).show();
			activity.validateHandler.obtainMessage().sendToTarget();
		} else {
			activity.dismissProgress();
			Toast.makeText(activity, json.getString("message"), Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onFailure(Throwable t) {
		super.onFailure(t);
		activity.dismissProgress();
		Toast.makeText(activity, "请求失败!", Toast.LENGTH_SHORT).show();

	}

}
