/*
 * On each click, opens Help_AboutActivity from HelpActivity2 with an explicit intent and no
 * extras; the help screen stays open beneath it.
 */
package com.belnoza.homeland.page.myhome;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

// open about
class Help2OpenAboutClickListener implements OnClickListener {
	private final HelpActivity2 activity;

	Help2OpenAboutClickListener(final HelpActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity, Help_AboutActivity.class);
		activity.startActivity(intent);
	}
}
