/*
 * Opens MassLineListActivity from MassLineActivity's feedback-list button with no extras, so the
 * list screen's getStringExtra("unitName") returns null.
 */
package com.belnoza.homeland.page.massline;

import android.content.Intent;
import android.view.View;

class MassLineOpenListListener implements android.view.View.OnClickListener {

	final MassLineActivity activity;

	MassLineOpenListListener(MassLineActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity, com.belnoza.homeland.page.massline.MassLineListActivity.class);
		activity.startActivity(intent);
	}
}
