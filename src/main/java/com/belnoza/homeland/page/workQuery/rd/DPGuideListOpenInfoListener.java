/*
 * Click listener on the guide list screen that opens RDWorkQueryInfoActivity with an explicit
 * intent and no extras.
 */
package com.belnoza.homeland.page.workQuery.rd;

import android.content.Intent;
import android.view.View;

class DPGuideListOpenInfoListener implements View.OnClickListener {
	final DPGuideListActivity activity;

	DPGuideListOpenInfoListener(DPGuideListActivity dpguidelistactivity) {
		super();
		activity = dpguidelistactivity;
	}

	public void onClick(View view) {
		Intent intent = new Intent();
		intent.setClass(activity, RDWorkQueryInfoActivity.class);
		activity.startActivity(intent);
	}
}
