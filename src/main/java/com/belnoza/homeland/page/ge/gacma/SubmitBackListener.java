/*
 * Click listener that closes the GACMASubmitActivity it was built with by calling finish on it.
 */
package com.belnoza.homeland.page.ge.gacma;

import android.view.View;

class SubmitBackListener implements View.OnClickListener {
	SubmitBackListener(GACMASubmitActivity activity2) {
		activity = activity2;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

	final GACMASubmitActivity activity;
}
