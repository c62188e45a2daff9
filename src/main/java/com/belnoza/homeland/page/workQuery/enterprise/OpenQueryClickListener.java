/*
 * Opens GeWorkQueryInfoActivity from GeWorkGuideActivity_New with an explicit intent that carries
 * no extras, leaving the guide list activity open beneath it.
 */
package com.belnoza.homeland.page.workQuery.enterprise;

import android.content.Intent;
import android.view.View;

class OpenQueryClickListener implements View.OnClickListener {
	final GeWorkGuideActivity_New parent;

	OpenQueryClickListener(GeWorkGuideActivity_New activity) {
		parent = activity;

	}

	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(parent, GeWorkQueryInfoActivity.class);
		parent.startActivity(intent);

	}
}
