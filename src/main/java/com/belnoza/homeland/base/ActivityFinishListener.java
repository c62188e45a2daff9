/*
 * Click listener that finishes the given BaseActivity; bindFinishOnClick attaches it to a button
 * so a tap closes the screen.
 */
package com.belnoza.homeland.base;

import android.view.View;

class ActivityFinishListener implements View.OnClickListener {
	final BaseActivity activity;

	ActivityFinishListener(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
