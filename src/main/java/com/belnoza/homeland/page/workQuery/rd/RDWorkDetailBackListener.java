/*
 * Closes the work detail screen when the back control is clicked, by finishing the owning
 * activity.
 */
package com.belnoza.homeland.page.workQuery.rd;

import android.view.View;

class RDWorkDetailBackListener implements View.OnClickListener
{
	final RDWorkDetailActivity activity;
	
	RDWorkDetailBackListener(RDWorkDetailActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View arg0) {
		activity.finish();
	}
}
