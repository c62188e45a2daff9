package com.belnoza.homeland.page.take;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * what 2 loads the next page (none past loadCount); any other message loads the current page.
 */
class ListHandler extends Handler {
	final TakeRecordActivity activity;

	ListHandler(TakeRecordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 2) {
			TakeRecordActivity.page++;
			if (TakeRecordActivity.page > activity.loadCount) {
				activity.finishLoading();
				Toast.makeText(activity, "没有更多的数据", Toast.LENGTH_LONG).show();
				return;
			}
			activity.loadRecords();
		} else {
			activity.showLoading();
			activity.loadRecords();
		}
	}
}
