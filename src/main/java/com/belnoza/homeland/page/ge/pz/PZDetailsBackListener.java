/*
 * Finishes the given detail activity on click, which returns to whatever screen started it.
 */
package com.belnoza.homeland.page.ge.pz;

import android.view.View;

class PZDetailsBackListener implements View.OnClickListener {
	final PZDetailsActivity activity;

	PZDetailsBackListener(PZDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
