/*
 * Closes the guide screen activity when its view is clicked.
 */
package com.belnoza.homeland.page.workQuery.rd;

import android.view.View;

class GuideFinishClickListener implements View.OnClickListener {
    final GuideScreenActivity activity;
	GuideFinishClickListener(GuideScreenActivity guidescreenactivity) {
        super();
        activity = guidescreenactivity;
    }
	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
