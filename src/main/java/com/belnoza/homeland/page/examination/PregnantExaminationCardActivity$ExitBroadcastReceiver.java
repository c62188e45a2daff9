/*
 * Receiver that finishes the PregnantExaminationCardActivity it was built with whenever a
 * broadcast arrives. That activity registers it for the shared exit action and unregisters it in
 * onDestroy.
 */
package com.belnoza.homeland.page.examination;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class PregnantExaminationCardActivity$ExitBroadcastReceiver extends BroadcastReceiver {

	final PregnantExaminationCardActivity activity;

	public PregnantExaminationCardActivity$ExitBroadcastReceiver(PregnantExaminationCardActivity activity) {
		this.activity= activity;
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		activity.finish();
	}

}
