/*
 * Click listener for MassLineActivity's back button; a click finishes that activity and returns to
 * the previous screen.
 */
package com.belnoza.homeland.page.massline;

import android.view.View;

class MassLineBackListener implements android.view.View.OnClickListener {

	final MassLineActivity activity;

	MassLineBackListener(MassLineActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
