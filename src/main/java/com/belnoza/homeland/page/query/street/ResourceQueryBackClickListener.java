/*
 * Closes the resource query screen on a back-button click by finishing the activity that owns this
 * listener.
 */
package com.belnoza.homeland.page.query.street;

import android.view.View;

/**
 * 返回监听
 * 
 */
class ResourceQueryBackClickListener implements View.OnClickListener {
	final ResourceQueryActivity activity;

	ResourceQueryBackClickListener(ResourceQueryActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.finish();
	}
}
