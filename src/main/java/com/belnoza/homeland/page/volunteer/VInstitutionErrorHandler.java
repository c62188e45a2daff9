/*
 * Main-thread handler for request errors in VInstitutionActivity: codes 0 and 1 both dismiss
 * loading, then show a short or long toast respectively; other codes are ignored.
 */
package com.belnoza.homeland.page.volunteer;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class VInstitutionErrorHandler extends Handler {

	final VInstitutionActivity activity;

	VInstitutionErrorHandler(VInstitutionActivity activityTEMP) {
		activity = activityTEMP;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			activity.dismissLoading();
			Toast.makeText(activity, "请求失败..", Toast.LENGTH_SHORT).show();
			break;
		case 1:
			activity.dismissLoading();
			Toast.makeText(activity, "网络超时！", Toast.LENGTH_LONG).show();
			break;

		}
	}

}
