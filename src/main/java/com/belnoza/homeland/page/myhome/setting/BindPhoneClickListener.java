/*
 * Save button handler for the profile screen. With no mobile number in AppConfig, it offers a
 * dialog leading to the phone-binding screen; otherwise it posts a message to the activity's delay
 * handler, which starts the save.
 */
package com.belnoza.homeland.page.myhome.setting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DialogUtils;
import com.belnoza.homeland.page.thirdlogin.BangDingActivity;

class BindPhoneClickListener implements View.OnClickListener {
	final MyDataActivity activity;

	BindPhoneClickListener(MyDataActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		if (TextUtils.isEmpty(AppConfig.mobile)) {
			Intent intent = new Intent(activity, BangDingActivity.class);
			DialogUtils.showAlertDialog(activity, intent, null, "手机号不能为空，现在绑定手机");
		} else {
			// Any message works here, because SaveDelayHandler ignores the message content.
			activity.delayHandler.obtainMessage().sendToTarget();
		}

	}

}
