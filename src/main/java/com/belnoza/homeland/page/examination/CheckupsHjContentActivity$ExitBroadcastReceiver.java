/*
 * Whenever it receives a broadcast, finishes the CheckupsHjContentActivity it was built with; that
 * activity registers it on creation and unregisters it in onDestroy.
 */
package com.belnoza.homeland.page.examination;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CheckupsHjContentActivity$ExitBroadcastReceiver extends BroadcastReceiver {
	final CheckupsHjContentActivity activity;

	public CheckupsHjContentActivity$ExitBroadcastReceiver(CheckupsHjContentActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		this.activity.finish();
	}
}
