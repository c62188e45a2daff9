/*
 * Handler that sendToastMessage posts to. For what=0, the default from obtainMessage(), it closes
 * the loading dialog and shows msg.obj as a short toast; other codes are ignored.
 */
package com.belnoza.homeland.base;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class ToastMessageHandler extends Handler { 
	final BaseListActivity activity;

	ToastMessageHandler(BaseListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// msg.obj must be a String or null, or this cast throws ClassCastException.
		String message = (String) msg.obj;

		switch (msg.what) {
		case 0:
			activity.dismissDialog();
			Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
			break;
		default:
			break;
		}
	}
}
