/*
 * Run later on the handler's thread, it writes the activity's photo bitmap to its photoFile
 * through saveBitmap.
 */
package com.belnoza.homeland.page.people;

class DoReportRetryRunnable implements Runnable {
	final DoReportHandler handler;

	DoReportRetryRunnable(DoReportHandler handler) {
		this.handler = handler;
	}

	@Override
	public void run() {
		handler.activity.saveBitmap(handler.activity.photo,
				handler.activity.photoFile);
	}
}
