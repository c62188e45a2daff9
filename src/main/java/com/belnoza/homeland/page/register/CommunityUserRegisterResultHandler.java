/*
 * Maps registration progress codes to UI actions. Codes 0 and 3 dismiss progress with a failure
 * Toast, 1 only dismisses progress, and 2 shows a success Toast and finishes the activity without
 * dismissing. Any other code is ignored.
 */
package com.belnoza.homeland.page.register;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

// 此handler只用来记录注册请求过程，
class CommunityUserRegisterResultHandler extends Handler {

	final CommunityUserRegisterActivity activity;

	CommunityUserRegisterResultHandler(final CommunityUserRegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 0: // 提交请求失败
				activity.dismissProgress();
				Toast.makeText(activity, "请求失败..", Toast.LENGTH_SHORT).show();
				break;
			case 1: // 关闭提示
				activity.dismissProgress();
				break;
			case 2:
				Toast.makeText(activity, "注册成功，请登录",Toast.LENGTH_LONG).show();
				activity.finish();
				break;
			case 3: // 注册失败
				activity.dismissProgress();
				Toast.makeText(activity, "注册失败", Toast.LENGTH_SHORT).show();
				break;
			default:
				break;
		}
	}
}
