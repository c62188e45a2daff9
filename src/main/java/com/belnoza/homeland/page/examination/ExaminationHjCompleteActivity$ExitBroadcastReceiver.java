/*
 * Finishes the activity it was built with whenever a matching broadcast arrives; that activity
 * registers it in onCreate and unregisters it in onDestroy.
 */
package com.belnoza.homeland.page.examination;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ExaminationHjCompleteActivity$ExitBroadcastReceiver extends BroadcastReceiver {

	final ExaminationHjCompleteActivity activity;
	
	public ExaminationHjCompleteActivity$ExitBroadcastReceiver(ExaminationHjCompleteActivity examinationHjCompleteActivity) {
		this.activity = examinationHjCompleteActivity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		activity.finish();
	}
}
