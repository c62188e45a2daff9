/*
 * On message 2, moves to the next page and queues its fetch, or ends load-more once pageIndex
 * passes pageCount.
 */
package com.belnoza.homeland.page.workQuery.rd;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class RDWorkGuideLoadMoreHandler extends Handler
{
	final RDWorkGuideActivity activity;
	
	RDWorkGuideLoadMoreHandler(RDWorkGuideActivity activity)
	{
		this.activity = activity;
	}
	
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 2:
			activity.pageIndex++;
			// With pageCount 3, the message received at page 3 raises pageIndex to 4, so loading
			// stops with a no-more-data toast.
			if(activity.pageIndex > activity.pageCount)
			{
				if(activity.loadingDialog != null)
					activity.loadingDialog.cancel();
				
				activity.onLoadComplete();
				Toast.makeText(activity, "没有更多的数据", Toast.LENGTH_LONG).show();
				return;
			}
			
			activity.loadingDialog = null;
			activity.refreshHandler.postDelayed(new RDWorkGuideListThread(activity), 300);
			break;
		}		
	}

}
