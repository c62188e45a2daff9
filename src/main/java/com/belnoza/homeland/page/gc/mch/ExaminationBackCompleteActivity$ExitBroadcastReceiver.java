/*
 * Holds the activity it was created with and closes that activity whenever it receives a
 * broadcast, so other screens can shut this one by sending the matching action.
 */
package com.belnoza.homeland.page.gc.mch;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

// Broadcast接收者
public class ExaminationBackCompleteActivity$ExitBroadcastReceiver extends BroadcastReceiver {
	final ExaminationBackCompleteActivity activity;

	public ExaminationBackCompleteActivity$ExitBroadcastReceiver(ExaminationBackCompleteActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onReceive(Context context, Intent intent) {
		activity.finish();
	}
}
