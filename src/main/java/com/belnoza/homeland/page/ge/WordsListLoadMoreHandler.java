/*
 * On message code 2, moves GeWordsListActivity to the next page. It then either schedules a
 * WordsListFetchThread after 300 ms, or, past the last page, hides the loader, resets the list and
 * shows a toast.
 */
package com.belnoza.homeland.page.ge;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * 加载更多 处理
 */
final class WordsListLoadMoreHandler extends Handler {

	final GeWordsListActivity act;

	WordsListLoadMoreHandler(GeWordsListActivity act) {
		this.act = act;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 2:
			act.pageIndex = act.pageIndex + 1;
			// For example, with loadedCount 4, pageIndex 5 ends paging and stays at 5.
			if (act.pageIndex > act.loadedCount) {// 没有更多的数据
				act.dismissLoading();
				act.resetListView();
				Toast.makeText(act, "\u6ca1\u6709\u66f4\u591a\u7684\u6570\u636e", Toast.LENGTH_LONG)
						.show();
			} else {
				act.dataHandler.postDelayed(new WordsListFetchThread(
						act), 300);
			}
			break;
		}
	}
}
