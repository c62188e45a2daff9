/*
 * Reacts only to message code 2, which makes the help activity's newIcon visible; every other code
 * is ignored.
 */
package com.belnoza.homeland.page.myhome;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * 新版本
 * 
 */
class HelpHandler extends Handler {

	final HelpActivity2 activity;

	HelpHandler(HelpActivity2 activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 2:
			activity.newIcon.setVisibility(View.VISIBLE);
			break;
		}
	}

}
