/*
 * Handler for HelpActivity that shows newIcon when a message with what = 2 arrives, meaning a
 * newer version exists; other codes are ignored.
 */
package com.belnoza.homeland.page.myhome;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class HelpVisibilityHandler extends Handler {
	private final HelpActivity activity;

	HelpVisibilityHandler(final HelpActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 2: // has new version
			activity.newIcon.setVisibility(View.VISIBLE);
			break;
		default:
			break;
		}
	}
}
