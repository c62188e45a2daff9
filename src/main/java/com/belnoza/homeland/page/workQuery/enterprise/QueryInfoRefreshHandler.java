/*
 * Treats every message alike: it clears the dialog reference, shows loading and posts a new
 * QueryInfoRequestThread to dataHandler 300 ms later, for the current pageNo.
 */
package com.belnoza.homeland.page.workQuery.enterprise;

import android.os.Handler;
import android.os.Message;

class QueryInfoRefreshHandler extends Handler{
	final GeWorkQueryInfoActivity activity;
	QueryInfoRefreshHandler(GeWorkQueryInfoActivity genlwa){
		activity = genlwa;
	}
	
	@Override
	public void handleMessage(Message msg){
		activity.loadingDialog = null;
		
		activity.showLoading();
		activity.dataHandler.postDelayed(new QueryInfoRequestThread(activity), 300);
	}
}
