/*
 * On each click, opens Help_HelpActivity from HelpActivity2 with an explicit intent and no extras;
 * the help screen stays open beneath it.
 */
package com.belnoza.homeland.page.myhome;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

// open help
class Help2OpenHelpClickListener implements OnClickListener {
	private final HelpActivity2 activity;

	Help2OpenHelpClickListener(final HelpActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity, Help_HelpActivity.class);
		activity.startActivity(intent);
	}
}
