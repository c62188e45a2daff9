/*
 * Handles message code 2 for GeWorkGuideActivity_New by advancing page and either requesting that
 * page or reporting that no more data exists.
 */
package com.belnoza.homeland.page.workQuery.enterprise;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class LoadMoreHandler extends Handler {
	final GeWorkGuideActivity_New parent;
	LoadMoreHandler(GeWorkGuideActivity_New activity){
		parent = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 2:
			parent.page++;

			// Example: with pageCount 3 and page 3, page becomes 4, which is past the end, so
			// loading stops and a toast is shown.
			if (parent.page > parent.pageCount) {
				if (parent.loadingDialog != null) {
					parent.loadingDialog.cancel();
				}
				parent.finishLoading();
				Toast.makeText(parent, "没有更多的数据", Toast.LENGTH_LONG).show();
			} else {
				// No dialog is shown for a load-more; the next page's request goes to loadHandler
				// 300 ms later.
				parent.loadingDialog = null;
				parent.loadHandler.postDelayed(new EgdListRequestThread(parent), 300);
			}
			break;
		default:
			break;
		}
	}
}
