/*
 * On message 2, advances MassLineListActivity to its next page. It raises pageNumber; when that
 * exceeds totalPageCount, it stops the list indicators and shows a no-more-data toast, and
 * otherwise it schedules MassLineListLoadThread after 300 ms.
 */
package com.belnoza.homeland.page.massline;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class MassLineListPageHandler extends Handler {

	final MassLineListActivity activity;

	MassLineListPageHandler(MassLineListActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 2:
			activity.pageNumber = activity.pageNumber + 1;// 当前加载页面自己+1
			// Example: with 3 pages and pageNumber at 3, the increment gives 4, which exceeds 3,
			// so loading stops. pageNumber stays at 4 and keeps rising on later messages.
			if (activity.pageNumber > activity.totalPageCount) {
				if (activity.loadingDialog != null) {
					activity.loadingDialog.cancel();
				}
				activity.finishRefreshing();
				Toast.makeText(activity, "没有更多的数据", Toast.LENGTH_LONG)
						.show();

				break;
			}

			activity.loadingDialog = null;
			activity.refreshHandler.postDelayed(new MassLineListLoadThread(
					activity), 300);
		}
	}
}
