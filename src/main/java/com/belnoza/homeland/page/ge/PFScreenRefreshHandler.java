/*
 * Handles any message by showing the loader and posting a PFScreenFetchThread to dataHandler, so
 * the page request starts 300 ms later.
 */
package com.belnoza.homeland.page.ge;

import android.os.Handler;
import android.os.Message;

/**
 * 刷新数据处理
 */
final class PFScreenRefreshHandler extends Handler {

	final PFScreenActivity activity;

	PFScreenRefreshHandler(PFScreenActivity act) {
		this.activity = act;
	}

	@Override
	public void handleMessage(Message msg) {
		// 刷新，展示加载图片
		activity.showLoading();
		// 300毫秒后执行数据请求
		activity.dataHandler.postDelayed(new PFScreenFetchThread(activity),
				300);
	}

}
