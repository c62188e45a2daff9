/*
 * Begins a StreetIntorActivity load on each message: it shows a new loading dialog and schedules
 * StreetIntorRequestThread 300 ms later on the activity's loading handler.
 */
package com.belnoza.homeland.page.query.street;

import android.os.Handler;
import android.os.Message;

class StreetIntorLoadingHandler extends Handler
{

	final StreetIntorActivity activity;

	StreetIntorLoadingHandler(StreetIntorActivity streetintoractivity)
	{
		super();
		activity = streetintoractivity;
	}

	public void handleMessage(Message message)
	{
		activity.loadingDialog = null;
		activity.showLoading();
		// postDelayed calls the thread object's run method on this handler's thread, so no new
		// thread is started.
		activity.loadingHandler.postDelayed(new StreetIntorRequestThread(activity), 300L);
	}
}
