/*
 * Receiver that finishes the activity passed to its constructor as soon as any broadcast it is
 * registered for arrives, whatever the intent holds.
 */
package com.belnoza.homeland.page.examination;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class PregnanExaminationActivity$ExitBroadcastReceiver extends BroadcastReceiver {
	final PregnanExaminationActivity activity;

	public PregnanExaminationActivity$ExitBroadcastReceiver(PregnanExaminationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		activity.finish();
	}

}
