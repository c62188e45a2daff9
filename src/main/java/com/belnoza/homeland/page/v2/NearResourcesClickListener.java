/*
 * Opens NearResourcesListActivity on each tap with extra "keyword" set to "".
 * HomeSearchClickListener, by contrast, sends only a non-blank typed keyword.
 */
package com.belnoza.homeland.page.v2;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.page.map.NearResourcesListActivity;

class NearResourcesClickListener implements View.OnClickListener {

	final HomeActivity2 activity;

	NearResourcesClickListener(HomeActivity2 homeActivity2) {
		this.activity = homeActivity2;
	}

	@Override
    public void onClick(View v) {
		Intent intent = new Intent(activity, NearResourcesListActivity.class);
		intent.putExtra("keyword", "");
		activity.startActivity(intent);
	}
}
