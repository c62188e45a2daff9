/*
 * Message 0 shows loading on the activity and queues a HomeLoadThread; other codes are ignored.
 */
package com.belnoza.homeland.page.v2;

import android.os.Handler;
import android.os.Message;

class RefreshHandler extends Handler {
	
	final HomeActivity2 activity;
	
	RefreshHandler( HomeActivity2 activity ) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage( Message msg ) {
		
		switch ( msg.what ) {
		
		case 0 :
			{   
				activity.loadingDialog = null;
				activity.showLoading();
				// postDelayed only invokes run, so HomeLoadThread executes on refreshHandler's
				// thread rather than starting its own.
				activity.refreshHandler.postDelayed( new HomeLoadThread( activity ), 300L );
			}
			break;
			
		default:
			break;
		}
	}

}
