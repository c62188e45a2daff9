/*
 * Handles the load-more message (what 2) for the work query list. It advances pageIndex and
 * compares it with itemCount, which holds the page total from the last reply. It then either stops
 * with a toast or schedules a new RDWorkQueryInfoFetchThread on refreshHandler after 300 ms.
 */
package com.belnoza.homeland.page.workQuery.rd;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class RDWorkQueryInfoLoadMoreHandler extends Handler
{
	final RDWorkQueryInfoActivity activity;
	
	RDWorkQueryInfoLoadMoreHandler(RDWorkQueryInfoActivity rdworkqueryinfoactivity)
	{
		super();
		activity = rdworkqueryinfoactivity;
	}

	public void handleMessage(Message message)
	{
		switch (message.what)
		{
		default:
			break;
		case 2:
			RDWorkQueryInfoActivity rdworkqueryinfoactivity = activity;
			// pageIndex rises before the check and is not rolled back. Worked example: with
			// itemCount 3 and pageIndex 3, the index becomes 4 > 3, so loading and refresh stop
			// and nothing is fetched.
			rdworkqueryinfoactivity.pageIndex = 1 + rdworkqueryinfoactivity.pageIndex;
			if (activity.pageIndex > activity.itemCount)
			{
				activity.dismissLoading();
				activity.stopListRefresh();
				Toast
						.makeText(activity, "没有更多的数据", 1)
						.show();
				return;
			}
			activity.loadingDialog = null;
			((RDWorkQueryInfoActivity) (activity)).refreshHandler
					.postDelayed(new RDWorkQueryInfoFetchThread(
							activity), 300L);
			return;
		}
	}
}
