/*
 * Reveals HomeMapFragment's new-version icon when it receives a message with what 2; any other
 * message is ignored.
 */
package com.belnoza.homeland.page.v2;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class NewIconHandler extends Handler {
	final HomeMapFragment home;

	NewIconHandler(HomeMapFragment home) {
		this.home = home;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 2:
			home.newIcon.setVisibility(View.VISIBLE);
			break;
		}
	}

}
