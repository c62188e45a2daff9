package com.belnoza.homeland.page.people;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class PeoplePageHandler extends Handler {

	final PeopleActivity activity;

	PeoplePageHandler(PeopleActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message message) {
		switch (message.what) {
		case 2:
			// Only what 2 pages. offset holds the last reply's totalPages. The page advances before
			// the check, so with offset 3, page 3 is still requested and page 4 stops loading.
			activity.pageNumber = activity.pageNumber + 1;
			if (activity.pageNumber > activity.offset) {
				activity.dismissLoading();
				activity.finishLoading();
				Toast.makeText(activity, "没有更多的数据", Toast.LENGTH_LONG)
						.show();
				return;
			} else {
				activity.requestList();
				return;
			}
		}
	}
}
