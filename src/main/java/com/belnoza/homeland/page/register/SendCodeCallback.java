/*
 * Reply handler for RegisterCheckPhoneActivity's send-code request; it undoes the countdown that
 * SendCodeClickListener3 starts. A failed request, or a reply whose isSuccess is false, re-enables
 * the button with its idle label, removes the pending countdown tick from mainHandler and resets
 * countdown to 60. A successful reply only shows the server message.
 */
package com.belnoza.homeland.page.register;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.tsz.afinal.http.AjaxCallBack;

class SendCodeCallback extends AjaxCallBack {

	RegisterCheckPhoneActivity activity;

	SendCodeCallback(RegisterCheckPhoneActivity activity) {
		this.activity = activity;
	}

	public void onFailure(Throwable t, int errorNo, String msg) {
		super.onFailure(t, errorNo, msg);
		activity.getCodeButton.setEnabled(true);
		activity.getCodeButton.setText("获取");
		// removeCallbacks matches by object, so it cancels the tick only when countdownRunnable is
		// the same instance that was posted to mainHandler.
		activity.mainHandler.removeCallbacks(activity.countdownRunnable);
		activity.countdown = 60;
	}

	public void onSuccess(Object object) {
		String json = (String) object;
		JSONObject jsonResult = JSON.parseObject(json);
		boolean isSuccess = jsonResult.getBoolean("isSuccess");
		if (!isSuccess) {
			Toast.makeText(activity, jsonResult.getString("message"),
					Toast.LENGTH_SHORT).show();
			activity.getCodeButton.setEnabled(true);
			activity.getCodeButton.setText("获取");
			activity.mainHandler.removeCallbacks(activity.countdownRunnable);
			activity.countdown = 60;
		} else {
			Toast.makeText(activity, jsonResult.getString("message"),
					Toast.LENGTH_SHORT).show();
		}
	}
}
