/*
 * On any message, shows MassLineActivity's loading dialog and schedules MassLineSubmitThread on
 * submitHandler 300 ms later, where its run() executes on this handler's thread.
 */
package com.belnoza.homeland.page.massline;

import android.os.Handler;
import android.os.Message;

/**
 * 提交建议
 */
class MassLineSubmitHandler extends Handler {

	final MassLineActivity activity;

	MassLineSubmitHandler(MassLineActivity activity) {
		super();
		this.activity = activity;
	}

	public void handleMessage(Message msg) {
		if (activity.loadingDialog != null) {
			activity.loadingDialog = null;
		}
		activity.showLoadingDialog();

		activity.submitHandler.postDelayed(new MassLineSubmitThread(activity),
				300);
	}
}
