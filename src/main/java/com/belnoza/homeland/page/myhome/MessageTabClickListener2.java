/*
 * Switches MyHomeActivity2's tab host to the "message" tab, which is the AllMessageList2Activity
 * tab added first in its onCreate.
 */
package com.belnoza.homeland.page.myhome;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * 
 * 点击事件，显示消息页面
 * 
 */
class MessageTabClickListener2 implements OnClickListener {

	final MyHomeActivity2 activity;

	MessageTabClickListener2(MyHomeActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.tabHost.setCurrentTabByTag("message");
	}

}
