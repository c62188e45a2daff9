/*
 * Flips the polling setting on click. It reads "isPolling" from the "polling" preferences, sets
 * pollingToggle to the opposite value and commits that value, so the toggle and the stored flag
 * end up matching.
 */
package com.belnoza.homeland.page.myhome;

import android.content.SharedPreferences;
import android.view.View;
import android.view.View.OnClickListener;

// polling switch
class Help2PollingClickListener implements OnClickListener {
	private final HelpActivity2 activity;

	Help2PollingClickListener(final HelpActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		SharedPreferences shared = activity.getSharedPreferences(
				"polling", 0);
		// The default is true, so the first click on a fresh install turns polling off.
		boolean isPolling = shared.getBoolean("isPolling",
				true);
		if (isPolling) {
			activity.pollingToggle.setChecked(false);
			shared.edit().putBoolean("isPolling", false)
					.commit();
		} else {
			activity.pollingToggle.setChecked(true);
			shared.edit().putBoolean("isPolling", true)
					.commit();
		}
	}
}
