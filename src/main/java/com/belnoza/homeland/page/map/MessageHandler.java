/*
 * Loads the next result page when it receives what 2. Once pageNum has passed pageCount, it
 * instead stops the list refresh and shows a no-more-data toast.
 */
package com.belnoza.homeland.page.map;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class MessageHandler extends Handler{
	final NearResourcesListActivity activity;
	MessageHandler(NearResourcesListActivity activity) {
		this.activity =activity;
	}
	@Override
	public void handleMessage(Message msg) {
			switch(msg.what){
			case 2:
				activity.pageNum++;
				// pageNum is raised before the check and left raised. With pageCount 3, a message
				// at page 3 makes it 4 and stops.
				if (activity.pageNum > activity.pageCount) {
				    if (activity.loadingDialog != null) {
                        activity.loadingDialog.cancel();
                    }
				    activity.stopListRefresh();
					Toast.makeText(activity, "没有更多的数据",Toast.LENGTH_LONG).show();
					return;
				}
				activity.loadingDialog = null;
				activity.searchNearby();
				break;
			}
	}
}
