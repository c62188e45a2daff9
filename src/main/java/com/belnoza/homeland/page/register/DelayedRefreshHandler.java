/*
 * On any message, clears loadingDialog and shows the loading dialog again, then queues a
 * RegisterThread on registerHandler to run 300 ms later.
 */
package com.belnoza.homeland.page.register;

import android.os.Handler;
import android.os.Message;

/**
 * 延时刷新注册线程
 * 
 */
class DelayedRefreshHandler extends Handler {
    
    final RegisterActivity activity;
    
	DelayedRefreshHandler(RegisterActivity ac) {
	    activity = ac;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.loadingDialog = null;
		activity.showLoadingDialog();
		activity.registerHandler.postDelayed(new RegisterThread(activity), 300L);
	}
}
