/*
 * Closes the work guide screen on click by finishing its activity; no result is set.
 */
package com.belnoza.homeland.page.workQuery.rd;

import android.view.View;

class RDWorkGuideBackListener implements View.OnClickListener
{
	final RDWorkGuideActivity activity;
	
	RDWorkGuideBackListener(RDWorkGuideActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
