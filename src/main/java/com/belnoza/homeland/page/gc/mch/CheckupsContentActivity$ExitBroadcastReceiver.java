/*
 * Finishes the CheckupsContentActivity it was built with whenever a broadcast reaches it; that
 * activity registers it for its exit action and unregisters it in onDestroy.
 */
package com.belnoza.homeland.page.gc.mch;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CheckupsContentActivity$ExitBroadcastReceiver extends BroadcastReceiver{
	
	final CheckupsContentActivity activity;
	
	public CheckupsContentActivity$ExitBroadcastReceiver(CheckupsContentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		activity.finish();
	}
	
}
