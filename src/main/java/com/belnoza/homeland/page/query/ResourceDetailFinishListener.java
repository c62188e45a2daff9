/*
 * Click listener that finishes the ResourceQueryDetailActivity passed to its constructor,
 * whichever view it is attached to.
 */
package com.belnoza.homeland.page.query;

import android.view.View;

class ResourceDetailFinishListener implements View.OnClickListener {
	final ResourceQueryDetailActivity activity;

	ResourceDetailFinishListener(ResourceQueryDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
