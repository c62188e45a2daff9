/*
 * Send-code click handler. It validates the trimmed phone field, first for emptiness and then for
 * format via PhoneValidator, and shows a Toast and does nothing else if either check fails.
 */
package com.belnoza.homeland.page.register;

import android.view.View;
import android.widget.Toast;

import com.belnoza.homeland.util.PhoneValidator;

// 发送验证码
class CheckPhoneSendCodeClickListener implements View.OnClickListener {

	final CommunityRegisterCheckPhoneActivity activity;

	CheckPhoneSendCodeClickListener(final CommunityRegisterCheckPhoneActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if ("".equals(activity.phoneEdit.getText().toString().trim())) {
			Toast.makeText(activity, "手机号码不能为空！", Toast.LENGTH_SHORT).show();
		} else if(!PhoneValidator.isMobileNumber(activity.phoneEdit.getText().toString().trim())){
			Toast.makeText(activity, "请填写正确的手机号码！",Toast.LENGTH_SHORT).show();
		} else {
			// A delay of 0 queues countdownRunnable on handler to run on a later pass of its loop.
			// The code request is issued straight after, without waiting for that result.
			activity.handler.postDelayed(activity.countdownRunnable, 0);
			activity.requestValiCode();
		}
	}
}
