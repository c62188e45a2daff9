/*
 * Zooms the NearResourcesDrivingActivity map in one step and updates the zoom buttons: a false
 * result from zoomIn disables zoom-in, otherwise both buttons are enabled, and zoom-out is enabled
 * either way.
 */
package com.belnoza.homeland.page.map;

import android.view.View;

class ZoomInClickListener implements View.OnClickListener {
	final NearResourcesDrivingActivity activity;

	ZoomInClickListener(NearResourcesDrivingActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		if (!this.activity.mapController.zoomIn()) {
			this.activity.zoomOutButton.setEnabled(true);
			this.activity.zoomInButton.setEnabled(false);
		} else {
			this.activity.zoomOutButton.setEnabled(true);
			this.activity.zoomInButton.setEnabled(true);
		}
	}
}
