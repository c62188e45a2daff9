/*
 * Click listener that finishes RDWorkQueryInfoActivity and so closes the work query screen.
 */
package com.belnoza.homeland.page.workQuery.rd;

import android.view.View;

class RDWorkQueryInfoCloseListener implements android.view.View.OnClickListener
{
	final RDWorkQueryInfoActivity activity;
	
	RDWorkQueryInfoCloseListener(RDWorkQueryInfoActivity rdworkqueryinfoactivity)
	{
		super();
		activity = rdworkqueryinfoactivity;
	}

	public void onClick(View view)
	{
		activity.finish();
	}
}
