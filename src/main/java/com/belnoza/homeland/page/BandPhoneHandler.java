/*
 * Maps message codes to feedback on BandPhoneActivity. Code 0 (data request error) and code 1
 * (network timeout) each dismiss the binding dialog before showing a toast, and any other code is
 * ignored.
 */
package com.belnoza.homeland.page;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class BandPhoneHandler extends Handler {
	
	final BandPhoneActivity activity ;

	BandPhoneHandler(BandPhoneActivity activity) {
		this.activity = activity ; 
		
	}

	@Override
	public void handleMessage(Message msg) {
		switch(msg.what){
		case 0:
			activity.dismissBindingDialog() ; 
			Toast.makeText(activity, "数据请求异常", Toast.LENGTH_SHORT).show() ; 
			break ;
		case 1:
			activity.dismissBindingDialog() ; 
			Toast.makeText(activity,"网络超时！",Toast.LENGTH_LONG).show();
			break ; 
		}
	}
	
}
