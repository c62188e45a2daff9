/*
 * On what 2, advances ZXActivity to the next page. It then either schedules another
 * ZxPolicyListThread on refreshHandler or stops when there are no more pages.
 */
package com.belnoza.homeland.page.query.street;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * 
 *         连续加载列表类目（分页）
 */
class ZxPagingHandler extends Handler {
	private final ZXActivity activity;

	ZxPagingHandler(ZXActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 2: {
			// page is raised before the check. With totalPages 3, a page of 3 becomes 4, which
			// ends the refresh and shows a no-more-data toast; page then stays past the end.
			activity.page++;
			if (activity.page > activity.totalPages) {
				if (activity.loadingDialog != null) {
					activity.loadingDialog.cancel();
				}

				activity.finishRefresh();
				Toast.makeText(activity, "没有更多的数据", Toast.LENGTH_LONG)
						.show();
				return;
			}
			activity.loadingDialog = null;
			activity.refreshHandler.postDelayed(new ZxPolicyListThread(activity), 300);
			break;
		}
		default:
			break;
		}
	}
}
