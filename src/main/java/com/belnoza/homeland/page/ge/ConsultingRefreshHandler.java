/*
 * Reacts to any message by showing the loading indicator. It then posts a ConsultingFetchThread
 * for the current pageIndex to dataHandler, to run 300 ms later.
 */
package com.belnoza.homeland.page.ge;

import android.os.Handler;
import android.os.Message;

/**
 * 刷新处理
 */
final class ConsultingRefreshHandler extends Handler {

	final GEConsulting consulting;

	ConsultingRefreshHandler(GEConsulting consulting) {
		this.consulting = consulting;
	}

	@Override
	public void handleMessage(Message msg) {
		// 刷新，展示加载图片
		consulting.showLoading();
		// 300毫秒后执行数据请求
		consulting.dataHandler.postDelayed(new ConsultingFetchThread(consulting),
				300);
	}
}
