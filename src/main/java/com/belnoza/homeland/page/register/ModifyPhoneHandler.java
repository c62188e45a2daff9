/*
 * Turns status messages into UI on ModifyPhoneActivity. what 1 only dismisses the loading dialog,
 * what 0 also shows a request-failed toast, and any other code is ignored.
 */
package com.belnoza.homeland.page.register;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * 修改手机号码处理逻辑
 * 
 */
class ModifyPhoneHandler extends Handler {
    
    final ModifyPhoneActivity activity;
    
	ModifyPhoneHandler(ModifyPhoneActivity activity) {
	    this.activity = activity;
	}

	@Override
	public void handleMessage(Message paramMessage) {
		switch (paramMessage.what) {
		case 1:
			activity.dismissLoadingDialog();
			break;
		case 0:
			activity.dismissLoadingDialog();
			Toast.makeText(activity, "请求失败..", Toast.LENGTH_SHORT).show();
			break;
		}
	}
}
