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
				int count = Integer.valueOf(result) ; 
				
				if(count>0){
					activity.badgeText.setText(String.valueOf(count)) ; 
					activity.badgeView.setVisibility(View.VISIBLE) ; 
				}else{
					activity.badgeView.setVisibility(View.GONE) ; 
				}
			} catch (Exception e) {
				activity.badgeText.setText(result) ; 
				activity.badgeView.setVisibility(View.VISIBLE) ; 
			}
			
			break ;
			
		case 2:
			activity.badgeView.setVisibility(View.INVISIBLE) ; 
			break ; 
		}
	}
}
