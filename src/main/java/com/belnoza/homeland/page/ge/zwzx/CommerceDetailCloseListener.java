/*
 * Click handler that closes the CommerceDetailActivity it was built with by calling finish on it.
 */
package com.belnoza.homeland.page.ge.zwzx;

import android.view.View;

class CommerceDetailCloseListener implements View.OnClickListener {

	final CommerceDetailActivity activity;

	CommerceDetailCloseListener(CommerceDetailActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
