/*
 * Zooms the NearResourcesDrivingActivity map out one step and updates the zoom buttons: a false
 * result from zoomOut disables zoom-out, otherwise both buttons are enabled, and zoom-in is
 * enabled either way.
 */
package com.belnoza.homeland.page.map;

import android.view.View;

class ZoomOutClickListener implements View.OnClickListener {
	final NearResourcesDrivingActivity activity;

	ZoomOutClickListener(NearResourcesDrivingActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		if (!this.activity.mapController.zoomOut()) {
			this.activity.zoomOutButton.setEnabled(false);
			this.activity.zoomInButton.setEnabled(true);
		} else {
			this.activity.zoomOutButton.setEnabled(true);
			this.activity.zoomInButton.setEnabled(true);
		}
	}
}
