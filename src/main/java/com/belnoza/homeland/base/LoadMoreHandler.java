/*
 * Handles the what=2 message from LoadMoreTask. It moves to the next page, then either loads it
 * or, once past totalPages, closes the dialog and the refresh indicators and shows a no-more-data
 * toast.
 */
package com.belnoza.homeland.base;

import android.os.Handler;
import android.os.Message;

class LoadMoreHandler extends Handler { 
	
	final BaseListActivity activity;

	LoadMoreHandler(BaseListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 2:
			activity.currentPage++;

			// With totalPages 3, currentPage goes from 3 to 4, 4 > 3 takes this branch, and the
			// counter stays at 4, so later refreshes land here too.
			if (activity.currentPage > activity.totalPages) {
				activity.dismissDialog();
				activity.finishRefresh();
				activity.sendToastMessage("没有更多的数据");
			} else {
				activity.loadData();
				activity.dismissDialog();
			}
			break;
		default:
			break;
		}
	}

	

}
