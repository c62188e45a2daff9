/*
 * Moves to the next page on code 2 by incrementing pageIndex and calling queryReserves while
 * pageIndex does not exceed loadedCount. Otherwise it ends loading and shows a no-more-data toast.
 */
package com.belnoza.homeland.page.ge.gacma;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class RecordLoadHandler extends Handler {

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 2:
			// pageIndex is a static field of GACMARecordActivity, so its value is shared by every
			// instance.
			GACMARecordActivity.pageIndex++;
			if (GACMARecordActivity.pageIndex > activity.loadedCount) {
				activity.dismissLoading();
				activity.stopListRefresh();
				Toast.makeText(activity, "没有更多的数据", Toast.LENGTH_LONG).show();
			} else {
				activity.queryReserves();
			}
			break;
		}
	}

	RecordLoadHandler(GACMARecordActivity activity) {
		this.activity = activity;
	}

	final GACMARecordActivity activity;
}
