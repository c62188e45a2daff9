/*
 * Reacts to message 2 by moving GEWorkDPGuideActivity to its next page and fetching it 300 ms
 * later. Other message codes are ignored.
 */
package com.belnoza.homeland.page.workQuery.enterprise;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class GuideListLoadMoreHandler extends Handler {
	
	final GEWorkDPGuideActivity activity;
	
	GuideListLoadMoreHandler(final GEWorkDPGuideActivity activity){
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 2:
			activity.page++;
			// page is raised before the check, so with pageCount 2 and page 2 it becomes 3 and
			// loading stops. page is left at 3.
			if(activity.page > activity.pageCount){
				if(activity.loadingDialog != null)
					activity.loadingDialog.cancel();
				activity.finishLoading();
				Toast.makeText(activity, "没有更多的数据", Toast.LENGTH_LONG).show();
				return;
			}
			
			activity.loadingDialog = null;
			activity.loadHandler.postDelayed(new GuideListFetchThread(activity), 300);
			
			break;
		}
	}
}
