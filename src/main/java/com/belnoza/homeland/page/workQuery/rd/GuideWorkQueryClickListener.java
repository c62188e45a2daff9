/*
 * Opens RDWorkQueryInfoActivity from the guide screen with an explicit intent that carries no
 * extras.
 */
package com.belnoza.homeland.page.workQuery.rd;

import android.content.Intent;
import android.view.View;

class GuideWorkQueryClickListener implements View.OnClickListener {
    final GuideScreenActivity activity;
	GuideWorkQueryClickListener(GuideScreenActivity guidescreenactivity) {
        super();
        activity = guidescreenactivity;
    }
	@Override
	public void onClick(View v) {
		final Intent intent = new Intent();
		intent.setClass(activity, RDWorkQueryInfoActivity.class);
		activity.startActivity(intent);
	}
}
