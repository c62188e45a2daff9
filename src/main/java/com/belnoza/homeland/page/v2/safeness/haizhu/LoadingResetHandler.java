/*
 * Clears MainSafenessActivity's static flagReady whenever a message is delivered, whatever that
 * message contains.
 */
package com.belnoza.homeland.page.v2.safeness.haizhu;

import android.os.Handler;
import android.os.Message;

class LoadingResetHandler extends Handler {
	
	final MainSafenessActivity activity;
	
	LoadingResetHandler(MainSafenessActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		MainSafenessActivity.flagReady = false;//重置更改数据开关
	}
	
}
