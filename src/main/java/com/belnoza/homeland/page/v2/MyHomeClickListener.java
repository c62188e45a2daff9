/*
 * Opens MyHomeActivity2 on each tap, with extra "from" set to "home" to mark the home page as the
 * launch point.
 */
package com.belnoza.homeland.page.v2;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.page.myhome.MyHomeActivity2;

class MyHomeClickListener implements View.OnClickListener {

	final HomeActivity2 activity;

	MyHomeClickListener(HomeActivity2 homeActivity2) {
		this.activity = homeActivity2;
	}

	@Override
    public void onClick(View v) {
		Intent intent = new Intent(activity, MyHomeActivity2.class);
		intent.putExtra("from", "home");
		activity.startActivity(intent);
	}
}
