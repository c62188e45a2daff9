/*
 * Whenever it receives a broadcast, finishes the CheckupsYjContentActivity it was built with; that
 * activity registers it on creation and unregisters it in onDestroy.
 */
package com.belnoza.homeland.page.examination;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CheckupsYjContentActivity$ExitBroadcastReceiver extends BroadcastReceiver {
	final CheckupsYjContentActivity activity;

	public CheckupsYjContentActivity$ExitBroadcastReceiver(CheckupsYjContentActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		this.activity.finish();
	}
}
