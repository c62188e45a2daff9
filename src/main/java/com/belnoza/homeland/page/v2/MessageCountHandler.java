/*
 * Updates MyHomeFragment's static unread badge on the thread it is bound to: what 1 carries a
 * count as text in obj, and what 2 hides the badge.
 */
package com.belnoza.homeland.page.v2;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class MessageCountHandler extends Handler {

		@Override
		public void handleMessage(Message message) {
			switch (message.what) {
			case 1:{
				String text = message.obj.toString();
				try{
					// A parsed count above zero reveals the badge and zero or below hides it; text
					// that does not parse, such as "99+", is set as is and the badge is shown.
					int count = Integer.valueOf(text);
					if(count > 0){
						MyHomeFragment.newCountView.setText(count);
						MyHomeFragment.newIconLayout.setVisibility(View.VISIBLE);
					}else{
						MyHomeFragment.newIconLayout.setVisibility(View.GONE);
					}

				}catch(Exception e){
					MyHomeFragment.newCountView.setText(text);
					MyHomeFragment.newIconLayout.setVisibility(View.VISIBLE);
				}
				
				break;
			}
			case 2:{
				MyHomeFragment.newIconLayout.setVisibility(View.INVISIBLE);
				break;
			}

			}
		}
	}
