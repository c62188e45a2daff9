/*
 * On any message, shows the GeWorkGuideActivity_New loading dialog and posts an
 * EgdListRequestThread to loadHandler 300 ms later for the current page.
 */
package com.belnoza.homeland.page.workQuery.enterprise;

import android.os.Handler;
import android.os.Message;

class RefreshHandler extends Handler{
	final GeWorkGuideActivity_New parent;
	RefreshHandler(GeWorkGuideActivity_New activity){
		parent = activity;
	}
	
	@Override
	public void handleMessage(Message msg){
		parent.loadingDialog = null;
		
		parent.showLoadingDialog();
		parent.loadHandler.postDelayed(new EgdListRequestThread(parent), 300);
	}
}
