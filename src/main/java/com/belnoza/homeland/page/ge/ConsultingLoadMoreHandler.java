/*
 * On message code 2, advances GEConsulting to the next page. It then either schedules a
 * ConsultingFetchThread after 300 ms, or, past the last page, stops with a toast.
 */
package com.belnoza.homeland.page.ge;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * 加载更多 处理
 */
final class ConsultingLoadMoreHandler extends Handler {

	final GEConsulting consulting;

	ConsultingLoadMoreHandler(GEConsulting consulting) {
		this.consulting = consulting;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 2:
			consulting.pageIndex = consulting.pageIndex + 1;
			// loadedCount holds totalPages from the last reply. With 3 pages, going from 3 to 4
			// ends here, and pageIndex stays at 4.
			if (consulting.pageIndex>consulting.loadedCount)
			{// 没有更多的数据

				consulting.dismissLoading();
				consulting.resetListView();
				Toast.makeText(consulting, "\u6ca1\u6709\u66f4\u591a\u7684\u6570\u636e", Toast.LENGTH_LONG)
				.show();
			}
			else{
				consulting.dataHandler.postDelayed(
						new ConsultingFetchThread(consulting), 300);
			}
			break;
		}
	}
}
