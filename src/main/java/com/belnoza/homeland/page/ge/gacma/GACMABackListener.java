/*
 * Click listener that closes the GACMAActivity it was built with by calling finish on it.
 */
package com.belnoza.homeland.page.ge.gacma;

import android.view.View;

class GACMABackListener implements View.OnClickListener {
	@Override
	public void onClick(View v) {
		activity.finish();
	}

	GACMABackListener(GACMAActivity activity2) {
		activity = activity2;
	}

	final GACMAActivity activity;
}
