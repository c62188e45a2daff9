/*
 * Handles code 2 from GuideLoadMoreTask by moving to the next page. Past the last page it ends the
 * list refresh; otherwise it schedules GuideListThread after 300 ms.
 */
package com.belnoza.homeland.page.workQuery.rd.dp;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class GuideLoadMoreHandler extends Handler {
    final RdWorkGuideActivity_New activity;
    GuideLoadMoreHandler(RdWorkGuideActivity_New rdworkguideactivity_new) {
        super();
    	activity = rdworkguideactivity_new;
    }
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 2:
			activity.page++;
			// Example: page 3 of 3 becomes 4, so no request is sent. While totalPages is still 0,
			// any load-more ends here.
			if (activity.page > activity.totalPages) {
				activity.hideLoading();
				activity.finishListRefresh();
				Toast.makeText(activity, "没有更多的数据", Toast.LENGTH_LONG)
						.show();
				break;
			} else {
				activity.loadHandler.postDelayed(new GuideListThread(activity), 300);
			}
			break;
		default:
			break;
		}
	}
}
