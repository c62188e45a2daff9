/*
 * Click listener for the guide list screen: any click finishes the DPGuideListActivity given to
 * the constructor, closing that screen.
 */
package com.belnoza.homeland.page.workQuery.rd;

import android.view.View;

class DPGuideListCloseListener implements android.view.View.OnClickListener {
	final DPGuideListActivity activity;

	DPGuideListCloseListener(DPGuideListActivity dpguidelistactivity) {
		super();
		activity = dpguidelistactivity;
	}

	public void onClick(View view) {
		activity.finish();
	}
}
