/*
 * Receiver that finishes its owning activity on any broadcast it receives, whatever the intent
 * holds; the activity registers it for its exit action and unregisters it when destroyed.
 */
package com.belnoza.homeland.page.examination;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class PregnantExaminationBackCardActivity$ExitBroadcastReceiver extends BroadcastReceiver {
	final PregnantExaminationBackCardActivity activity;

	public PregnantExaminationBackCardActivity$ExitBroadcastReceiver(PregnantExaminationBackCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		activity.finish();
	}

}
