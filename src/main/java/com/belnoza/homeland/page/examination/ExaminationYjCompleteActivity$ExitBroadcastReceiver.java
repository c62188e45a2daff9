/*
 * Closes the owning activity whenever any broadcast reaches it; the intent is ignored, so
 * whichever action it is registered for decides who can finish that screen.
 */
package com.belnoza.homeland.page.examination;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ExaminationYjCompleteActivity$ExitBroadcastReceiver extends BroadcastReceiver {
	final ExaminationYjCompleteActivity activity;

	public ExaminationYjCompleteActivity$ExitBroadcastReceiver(final ExaminationYjCompleteActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onReceive(final Context context, final Intent intent) {
		this.activity.finish();
	}
}
