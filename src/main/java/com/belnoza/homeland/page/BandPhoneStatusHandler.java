/*
 * On message code 0 it makes BandPhoneActivity reload the user through loadUserByImei, and it
 * ignores every other code.
 */
package com.belnoza.homeland.page;

import android.os.Handler;
import android.os.Message;

class BandPhoneStatusHandler extends Handler {

	final BandPhoneActivity activity ;
	
	BandPhoneStatusHandler(BandPhoneActivity activity) {
		this.activity = activity ; 
		
	}

	@Override
	public void handleMessage(Message msg) {
		switch(msg.what){
		case 0:
			activity.loadUserByImei() ; 
			break ; 
		}
	}
	
}
