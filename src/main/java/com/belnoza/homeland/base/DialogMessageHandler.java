/*
 * Handler that, for any message, shows BaseListActivity's loading dialog titled with msg.obj and
 * then calls loadData; sendDialogMessage posts to it.
 */
package com.belnoza.homeland.base;

import android.os.Handler;
import android.os.Message;

class DialogMessageHandler extends Handler { 
	
	final BaseListActivity activity;

	DialogMessageHandler(BaseListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		String title = (String) msg.obj;
		activity.showLoadingDialog(title);
		activity.loadData();
	}
}
