/*
 * On any message, shows the MassLineDetails loading dialog and schedules MassLineDetailsLoadThread
 * on loadHandler 300 ms later.
 */
package com.belnoza.homeland.page.massline;

import android.os.Handler;
import android.os.Message;

/**
 * 开始加载消息
 */
class MassLineDetailsStartHandler extends Handler {

	final MassLineDetails activity;

	MassLineDetailsStartHandler(MassLineDetails activity) {
		super();
		this.activity = activity;
	}

	public void handleMessage(Message msg) {
		activity.loadingDialog = null;
		activity.showLoadingDialog();

		// 延时获取服务器数据
		activity.loadHandler.postDelayed(new MassLineDetailsLoadThread(activity),
				300);
	}
}
