/*
 * Click handler that closes the given NearResourcesDetailActivity by calling finish on it.
 */
package com.belnoza.homeland.page.map;

import android.view.View;

class DetailFinishClickListener implements View.OnClickListener {
	final NearResourcesDetailActivity activity;

	DetailFinishClickListener(NearResourcesDetailActivity detailActivity) {
		this.activity = detailActivity;
	}

	public void onClick(View v) {
		this.activity.finish();
	}
}
