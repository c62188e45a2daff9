/*
 * Click listener that closes the nearby-resources list activity by finishing it, whatever view was
 * clicked.
 */
package com.belnoza.homeland.page.map;

import android.view.View;

class DialogUtils implements View.OnClickListener{
	final NearResourcesListActivity activity;
	DialogUtils(NearResourcesListActivity activity) {
		this.activity =activity;
	}
	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
