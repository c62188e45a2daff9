/*
 * Refreshes DirtyAndMessyDoReportActivity's photo grid adapter when a message with what 1 arrives,
 * the code PhotoCountRunnable2 sends; other codes are ignored.
 */
package com.belnoza.homeland.page.people;

import android.os.Handler;
import android.os.Message;

/**
 * 图片显示调整Handler
 *
 */
class PhotoGridHandler extends Handler {

	final DirtyAndMessyDoReportActivity activity;

	PhotoGridHandler(DirtyAndMessyDoReportActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			activity.photoAdapter.notifyDataSetChanged();
			break;

		default:
			break;
		}
		super.handleMessage(msg);
	}
}
