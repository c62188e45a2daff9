/*
 * Opens GeWorkQueryInfoActivity from GeWorkGuideScreenActivity through an explicit intent with no
 * extras; the screen activity is not finished and stays beneath it.
 */
package com.belnoza.homeland.page.workQuery.enterprise;

import android.content.Intent;
import android.view.View;

class ScreenOpenQueryClickListener implements View.OnClickListener { 
	final GeWorkGuideScreenActivity activity;

	ScreenOpenQueryClickListener(GeWorkGuideScreenActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		Intent intent = new Intent();
		intent.setClass(activity, GeWorkQueryInfoActivity.class);
		activity.startActivity(intent);
	}
}
