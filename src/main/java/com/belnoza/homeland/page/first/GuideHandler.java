/*
 * Shows the guide's enter button on message 0 and hides it on message 1; any other message code is
 * ignored.
 */
package com.belnoza.homeland.page.first;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class GuideHandler extends Handler{

	final GuideActivity ac;
	
	GuideHandler(GuideActivity ac){
		this.ac=ac;
	}
	
	@Override
	public void handleMessage(Message msg) {
		if(msg.what==0){
			ac.openButton.setVisibility(View.VISIBLE);
		}else if(msg.what==1){
			ac.openButton.setVisibility(View.GONE);
		}
	}
	
}
