/*
 * Handles the reply to a verification-code request. A transport failure and a reply whose
 * isSuccess is false both undo the countdown. In each case the button is re-enabled with its 获取
 * label, countdownRunnable is removed from handler, and countdown goes back to 60, so the next
 * click starts a full minute.
 */
package com.belnoza.homeland.page.register;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.tsz.afinal.http.AjaxCallBack;

class CheckPhoneSendCodeCallBack extends AjaxCallBack {

	final CommunityRegisterCheckPhoneActivity activity;

	CheckPhoneSendCodeCallBack(final CommunityRegisterCheckPhoneActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(Throwable t, int errorNo, String strMsg) {
		super.onFailure(t, errorNo, strMsg);
		activity.getCodeButton.setEnabled(true);
		activity.getCodeButton.setText("获取");
		activity.handler.removeCallbacks(activity.countdownRunnable);
		activity.countdown = 60;
	}

	@Override
	public void onSuccess(Object t) {
		JSONObject json = JSON.parseObject((String)t);
		boolean result = json.getBoolean("isSuccess");
		if (!result) {
			Toast.makeText(activity, json.getString("message"), Toast.LENGTH_SHORT).show();
			activity.getCodeButton.setEnabled(true);
			activity.getCodeButton.setText("获取");
			activity.handler.removeCallbacks(activity.countdownRunnable);
			activity.countdown = 60;
		} else {
			// On success the countdown keeps running and only the server's message is shown.
			Toast.makeText(activity, json.getString("message"), Toast.LENGTH_SHORT).show();
		}
	}
}
