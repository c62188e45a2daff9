/*
 * Main-thread handler for load-more on the institution search list. On message 2 it advances the
 * page and either schedules the next list request or, past the last page, cancels the dialog, ends
 * the refresh and shows a toast.
 */
package com.belnoza.homeland.page.volunteer;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class VInstitutionLoadMoreHandler extends Handler {

	final VInstitutionActivity activity;

	VInstitutionLoadMoreHandler(VInstitutionActivity activityTEMP) {
		activity = activityTEMP;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 2:
			// advance to the next page, stop once past the last one
			activity.page = 1 + activity.page;
			// With pageOffset 3 and page at 3, page becomes 4 and this branch stops loading.
			if (activity.page > activity.pageOffset) {
				if (activity.loadingDialog != null) {
					activity.loadingDialog.cancel();
				}
				activity.finishRefresh();
				Toast.makeText(activity, "没有更多的数据", Toast.LENGTH_LONG).show();
			} else {
				activity.loadingDialog = null;
				// The Thread's run() executes on loadHandler's looper after 300 ms; it is not
				// started as a thread.
				activity.loadHandler.postDelayed(
						new VInstitutionListThread(activity), 300);
			}
			break;
		}
	}

}
