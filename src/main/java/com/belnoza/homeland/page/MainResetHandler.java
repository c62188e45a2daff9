package com.belnoza.homeland.page;

import android.os.Handler;
import android.os.Message;

/**
 * Clears the static MainActivity.exitPending flag when any message arrives, whatever its code or
 * payload.
 */
class MainResetHandler extends Handler {
	
	final MainActivity activity ;

	MainResetHandler(MainActivity activity) {
		this.activity = activity ; 

	}
	
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		MainActivity.exitPending = false ; 
	}
}
