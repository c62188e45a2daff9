/*
 * Opens NearResourcesTransitListActivity with the detail activity's resources attached as the
 * "info" extra; that field is read at click time, so it must be set before the click.
 */
package com.belnoza.homeland.page.map;

import android.content.Intent;
import android.view.View;

class DetailTransitButtonListener implements View.OnClickListener {
	final NearResourcesDetailActivity activity;

	DetailTransitButtonListener(NearResourcesDetailActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(this.activity, NearResourcesTransitListActivity.class);
		intent.putExtra("info", this.activity.resources);
		this.activity.startActivity(intent);
	}
}
