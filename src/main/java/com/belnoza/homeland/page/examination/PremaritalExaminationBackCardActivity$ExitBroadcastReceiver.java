/*
 * Receiver that finishes the PremaritalExaminationBackCardActivity it was built with on any
 * broadcast it gets. That activity registers it for the shared exit action and unregisters it in
 * onDestroy.
 */
package com.belnoza.homeland.page.examination;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class PremaritalExaminationBackCardActivity$ExitBroadcastReceiver extends BroadcastReceiver {

	final PremaritalExaminationBackCardActivity activity;

	public PremaritalExaminationBackCardActivity$ExitBroadcastReceiver(PremaritalExaminationBackCardActivity activity) {
		this.activity= activity;
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		activity.finish();
	}

}
