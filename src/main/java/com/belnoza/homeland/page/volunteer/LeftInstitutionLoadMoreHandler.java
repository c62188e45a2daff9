/*
 * Main-thread handler for load-more requests on the institution list. On message 2 it advances the
 * shared page counter and either schedules another screen request or, once the counter passes the
 * last page, cancels the dialog, ends the refresh and shows a toast.
 */
package com.belnoza.homeland.page.volunteer;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class LeftInstitutionLoadMoreHandler extends Handler {

	final LeftVinstitutionActivity activity;

	LeftInstitutionLoadMoreHandler(LeftVinstitutionActivity activityTEMP) {
		activity = activityTEMP;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 2:
			// advance to the next page, stop once past the last one
			activity.page = 1 + activity.page;
			// pageOffset holds totalPages from the latest response: with 3 pages and page at 3,
			// page becomes 4 and loading stops here.
			if (activity.page > activity.pageOffset) {
				if (activity.loadingDialog != null) {
					activity.loadingDialog.cancel();
				}
				activity.finishRefresh();
				Toast.makeText(activity, "没有更多的数据", Toast.LENGTH_LONG).show();
			} else {
				activity.loadingDialog = null;
				// postDelayed runs the thread's run() on loadHandler's looper after 300 ms; the
				// Thread is never started as its own thread.
				activity.loadHandler.postDelayed(
						new LeftInstitutionScreenThread(activity), 300);
			}
			break;
		}
	}

}
