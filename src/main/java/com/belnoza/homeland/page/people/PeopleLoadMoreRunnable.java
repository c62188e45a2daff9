/*
 * Sends what 2, the code PeoplePageHandler treats as "load the next page", to the activity's
 * dataHandler, with a timestamped text as obj.
 */
package com.belnoza.homeland.page.people;

import android.os.Message;

class PeopleLoadMoreRunnable implements Runnable {
	final PeopleActivity activity;
	PeopleLoadMoreRunnable(PeopleActivity activity){
		this.activity = activity;
	}
	@Override
	public void run() {
		Message message = activity.dataHandler.obtainMessage(2);
		message.obj = ("After more " + System.currentTimeMillis());
		message.sendToTarget();
	}
}
