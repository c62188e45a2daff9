/*
 * Click listener that opens GeWorkQueryInfoActivity from the guide activity it holds, using an
 * explicit intent that carries no extras.
 */
package com.belnoza.homeland.page.workQuery.enterprise;

import android.content.Intent;
import android.view.View;

class QueryInfoClickListener implements View.OnClickListener {

	final GeWorkGuideActivity activity;

	QueryInfoClickListener(GeWorkGuideActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity, GeWorkQueryInfoActivity.class);
		activity.startActivity(intent);
	}
}
