package com.belnoza.homeland.page.cultural;

import android.app.Activity;
import android.view.View;

/**
 * Back button of the wetland screens: closes the screen.
 */
class ZhuHaiBackListener implements View.OnClickListener {
	final Activity activity;

	ZhuHaiBackListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
