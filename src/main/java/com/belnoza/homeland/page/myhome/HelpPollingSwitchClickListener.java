/*
 * Same toggle as the other polling listener: it reads "isPolling" from the "polling" preferences,
 * sets pollingToggle to the opposite value and commits it, so the view and the stored flag stay in
 * step.
 */
package com.belnoza.homeland.page.myhome;

import android.content.SharedPreferences;
import android.view.View;
import android.view.View.OnClickListener;

class HelpPollingSwitchClickListener implements OnClickListener {
	private final HelpActivity activity;

	HelpPollingSwitchClickListener(final HelpActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		SharedPreferences shared = activity.getSharedPreferences(
				"polling", 0);
		// When the flag is unset it counts as on, so the first click stores false.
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
