/*
 * Drives the new-item badge on MainActivity. Code 1 carries the count as text in msg.obj. Code 2
 * hides the badge as INVISIBLE, so it keeps its space.
 */
package com.belnoza.homeland.page;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class MainBadgeHandler extends Handler {

	final MainActivity activity ;
	
	MainBadgeHandler(MainActivity activity){
		this.activity = activity ; 		
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch(msg.what){
		case 1:
			String result = msg.obj.toString() ; 
			
			try {
				// "5" shows the badge with 5, and "0" or a negative number hides it with GONE.
				// Text that is not a number, such as "99+", fails to parse and is shown as it is.
				int count = Integer.valueOf(result) ; 
				
				if(count>0){
					activity.newCountView.setText(String.valueOf(count)) ; 
					activity.newIconLayout.setVisibility(View.VISIBLE) ; 
				}else{
					activity.newIconLayout.setVisibility(View.GONE) ; 
				}
			} catch (Exception e) {
				activity.newCountView.setText(result) ; 
				activity.newIconLayout.setVisibility(View.VISIBLE) ; 
			}
			
			break ;
			
		case 2:
			activity.newIconLayout.setVisibility(View.INVISIBLE) ; 
			break ; 
		}
	}
}
