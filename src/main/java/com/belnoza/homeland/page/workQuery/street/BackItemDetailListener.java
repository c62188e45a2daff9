/*
 * Click listener that finishes the StreetWorkItemDetailActivity it was built with, closing the
 * item detail screen.
 */
package com.belnoza.homeland.page.workQuery.street;

import android.view.View;

class BackItemDetailListener implements View.OnClickListener {

	final StreetWorkItemDetailActivity activity;

	BackItemDetailListener(StreetWorkItemDetailActivity workitemdetailactivity) {
		this.activity = workitemdetailactivity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
