/*
 * Click handler that closes the given NearResourcesDrivingActivity by calling finish on it.
 */
package com.belnoza.homeland.page.map;

import android.view.View;

class DrivingFinishClickListener implements View.OnClickListener {
	final NearResourcesDrivingActivity activity;

	DrivingFinishClickListener(NearResourcesDrivingActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		this.activity.finish();
	}
}
