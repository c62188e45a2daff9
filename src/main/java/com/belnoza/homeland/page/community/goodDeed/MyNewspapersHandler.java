/*
 * Runs the report screen's UI steps on the main thread, chosen by message code. Code 1 swaps in a
 * fresh progress dialog, 2 prepares a photo file and schedules SaveBitmapRunnable, and 3 shows
 * progress and submits.
 */
package com.belnoza.homeland.page.community.goodDeed;

import android.os.Handler;
import android.os.Message;

class MyNewspapersHandler extends Handler {
final MyNewspapersActivity activity;

MyNewspapersHandler(MyNewspapersActivity myNewspapersActivity) {
	this.activity=myNewspapersActivity;		
}

@Override
public void handleMessage(Message msg) {
	switch (msg.what) {
	case 1:
		activity.dismissProgressDialog();
		activity.showProgressDialog();
		break;
	case 2:
		activity.dismissProgressDialog();
		activity.showProgressDialog();
		// photoFile must be assigned before the runnable runs, because the runnable reads this
		// field 300 ms later.
		activity.photoFile = activity.getImageFile(activity.createPhotoFileName());
		activity.handler.postDelayed(new SaveBitmapRunnable(this), 300);
		activity.dismissProgressDialog();
		break;
	case 3:
		// 提交
		activity.showProgressDialog();
		activity.submitGoodDeed();
		break;
	default:
		break;
	}
}
}
