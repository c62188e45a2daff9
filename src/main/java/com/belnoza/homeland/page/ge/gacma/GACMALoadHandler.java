/*
 * Moves to the next page on code 2. It increments pageIndex, and while pageIndex does not exceed
 * loadedCount it schedules a new GACMALoadThread on refreshHandler after 300 ms.
 */
package com.belnoza.homeland.page.ge.gacma;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class GACMALoadHandler extends Handler {

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 2:
			activity.pageIndex++;
			// Example: with loadedCount 2, pageIndex going from 2 to 3 stops loading and shows a
			// no-more-data toast.
			if (activity.pageIndex > activity.loadedCount) {
				activity.dismissLoading();
				activity.stopListRefresh();
				Toast.makeText(activity, "没有更多的数据", Toast.LENGTH_LONG).show();
			} else {
				activity.refreshHandler.postDelayed(
						new GACMALoadThread(activity), 300);
			}
			break;
		}
	}

	GACMALoadHandler(GACMAActivity activity) {
		this.activity = activity;
	}

	final GACMAActivity activity;
}
