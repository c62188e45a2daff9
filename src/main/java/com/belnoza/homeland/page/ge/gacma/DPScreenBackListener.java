/*
 * Click listener that closes the DPScreenActivity it was built with by calling finish on it.
 */
package com.belnoza.homeland.page.ge.gacma;

import android.view.View;

class DPScreenBackListener implements View.OnClickListener {
	DPScreenBackListener(DPScreenActivity activity2) {
		activity = activity2;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

	final DPScreenActivity activity;
}
