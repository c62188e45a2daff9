/*
 * Receives the reply to a verification-code request from ModifyPhoneActivity. A network failure or
 * a false isSuccess re-enables the get-code button, cancels the pending countdown tick and resets
 * countdown to 60, so the next request starts fresh. A successful reply only toasts the server
 * message and lets the countdown run on.
 */
package com.belnoza.homeland.page.register;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.tsz.afinal.http.AjaxCallBack;

/**
 * 发送验证码
 * 
 */
class SendCodeCallBack2 extends AjaxCallBack {

    final ModifyPhoneActivity activity;
    
	SendCodeCallBack2(ModifyPhoneActivity activity) {
	    this.activity = activity;
	}

	@Override
	public void onFailure(Throwable arg0, int errorNo, String strMsg) {
		super.onFailure(arg0, errorNo, strMsg);
		activity.getCodeButton.setEnabled(true);
		activity.getCodeButton.setText("获取");
		// Removing the callback stops the tick already queued, which would otherwise disable the
		// button again a second later.
		activity.mainHandler.removeCallbacks(activity.countdownRunnable);
		activity.countdown = 60;
	}

	@Override
	public void onSuccess(Object arg0) {
		JSONObject Jo = JSON.parseObject((String) arg0);
		boolean isSuccess = Jo.getBoolean("isSuccess");
		if (!isSuccess) {
			Toast.makeText(activity, Jo.getString("message"), Toast.LENGTH_SHORT)
					.show();
			activity.getCodeButton.setEnabled(true);
			activity.getCodeButton.setText("获取");
			activity.mainHandler.removeCallbacks(activity.countdownRunnable);
			activity.countdown = 60;
		} else {

			Toast.makeText(activity, Jo.getString("message"), Toast.LENGTH_SHORT)
					.show();
		}
	}
}
