/*
 * Finishes the guide list activity when the back button is clicked, returning to the screen
 * beneath it.
 */
package com.belnoza.homeland.page.workQuery.rd.dp;

import android.view.View;

class GuideBackClickListener implements View.OnClickListener {
    final RdWorkGuideActivity_New activity;
    GuideBackClickListener(RdWorkGuideActivity_New rdworkguideactivity_new) {
        super();
    	activity = rdworkguideactivity_new;
    }
	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
