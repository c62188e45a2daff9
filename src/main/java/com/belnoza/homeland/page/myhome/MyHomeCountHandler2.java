/*
 * Applies the MyHomeCountHandler badge logic to MyHomeActivity2's static views. For code 1, an obj
 * of "3" shows the badge, 0 or "-1" sets it GONE, and text such as "new" fails parsing and is
 * displayed as is. Code 2 makes the badge INVISIBLE.
 */
package com.belnoza.homeland.page.myhome;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * 更新新消息数量提示的消息。
 */
class MyHomeCountHandler2 extends Handler {

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			String text = msg.obj.toString();
			try {
				int number = Integer.valueOf(text);
				if (number > 0) {
					MyHomeActivity2.newCountView.setText(number);
					MyHomeActivity2.newIconLayout.setVisibility(View.VISIBLE);
				} else {
					MyHomeActivity2.newIconLayout.setVisibility(View.GONE);
				}
			} catch (Exception e) {
				MyHomeActivity2.newCountView.setText(text);
				MyHomeActivity2.newIconLayout.setVisibility(View.VISIBLE);
			}
			break;
		case 2:
			// 隐藏
			MyHomeActivity2.newIconLayout.setVisibility(View.INVISIBLE);
			break;
		}
	}

}
