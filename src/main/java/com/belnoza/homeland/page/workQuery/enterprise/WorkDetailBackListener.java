/*
 * Click listener that finishes GeWorkDetailActivity whenever the view it is attached to is
 * clicked.
 */
package com.belnoza.homeland.page.workQuery.enterprise;

import android.view.View;

class WorkDetailBackListener implements View.OnClickListener {
	
	final GeWorkDetailActivity activity;
	
	WorkDetailBackListener(final GeWorkDetailActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		activity.finish();
	}
}
