/*
 * Deferred step of handler message 2: it writes the activity's current photoBitmap into its
 * photoFile through saveBitmap.
 */
package com.belnoza.homeland.page.community.goodDeed;

class SaveBitmapRunnable implements Runnable {
final MyNewspapersHandler handler;

SaveBitmapRunnable( MyNewspapersHandler myNewspapersHandler) {
	this.handler=myNewspapersHandler;
}

@Override
public void run() {
	handler.activity.saveBitmap(handler.activity.photoBitmap, handler.activity.photoFile);
}
}
