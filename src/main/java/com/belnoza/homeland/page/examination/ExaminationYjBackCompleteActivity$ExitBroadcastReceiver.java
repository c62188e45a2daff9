/*
 * Finishes the activity passed to its constructor whenever a registered broadcast arrives; the
 * intent's contents are ignored, so any matching broadcast closes that screen.
 */
package com.belnoza.homeland.page.examination;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ExaminationYjBackCompleteActivity$ExitBroadcastReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
	    activity.finish();
	}

	public ExaminationYjBackCompleteActivity$ExitBroadcastReceiver(final ExaminationYjBackCompleteActivity activity) {
	    super();
	    this.activity = activity;
	}

	final ExaminationYjBackCompleteActivity activity;
}
