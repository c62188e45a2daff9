/*
 * Opens RDWorkQueryInfoActivity from the guide list screen with an explicit intent that carries no
 * extras.
 */
package com.belnoza.homeland.page.workQuery.rd.dp;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.page.workQuery.rd.RDWorkQueryInfoActivity;

class GuideWorkInfoClickListener implements View.OnClickListener {
    final RdWorkGuideActivity_New activity;
	GuideWorkInfoClickListener(RdWorkGuideActivity_New rdworkguideactivity_new) {
        super();
        activity = rdworkguideactivity_new;
    }
	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity, RDWorkQueryInfoActivity.class);
		activity.startActivity(intent);
	}
}
