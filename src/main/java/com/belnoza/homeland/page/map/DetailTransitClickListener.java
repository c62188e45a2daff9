/*
 * Starts NearResourcesTransitListActivity for the detail activity's current resources, sent under
 * the "info" extra; the field is read when clicked, so it must already be set.
 */
package com.belnoza.homeland.page.map;

import android.content.Intent;
import android.view.View;

class DetailTransitClickListener implements View.OnClickListener {
	final NearResourcesDetailActivity activity;

	DetailTransitClickListener(NearResourcesDetailActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(this.activity, NearResourcesTransitListActivity.class);
		intent.putExtra("info", this.activity.resources);
		this.activity.startActivity(intent);
	}
}
