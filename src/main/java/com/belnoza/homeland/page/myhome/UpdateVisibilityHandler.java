/*
 * Handler for UpdateActivity that shows newIcon2View when a message with what = 2 arrives, the
 * same code UpdateCheckHttpCallback posts for a differing version; other codes are ignored.
 */
package com.belnoza.homeland.page.myhome;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class UpdateVisibilityHandler extends Handler {
	private final UpdateActivity activity;

	UpdateVisibilityHandler(final UpdateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {

		case 2: // has new version
			activity.newIcon2View.setVisibility(View.VISIBLE);
			break;
		default:
			break;
		}
	}
}
