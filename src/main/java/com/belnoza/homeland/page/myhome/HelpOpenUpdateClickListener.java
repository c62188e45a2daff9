/*
 * On each click, opens UpdateActivity from HelpActivity with an explicit intent and no extras; the
 * help screen stays open beneath it.
 */
package com.belnoza.homeland.page.myhome;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class HelpOpenUpdateClickListener implements OnClickListener {
	private final HelpActivity activity;

	HelpOpenUpdateClickListener(final HelpActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity, UpdateActivity.class);
		activity.startActivity(intent);
	}
}
