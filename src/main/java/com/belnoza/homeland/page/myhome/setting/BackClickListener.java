/*
 * Click handler that closes the profile-editing screen by finishing the activity it was built
 * with.
 */
package com.belnoza.homeland.page.myhome.setting;

import android.view.View;

class BackClickListener implements View.OnClickListener {
	final MyDataActivity activity;

	BackClickListener(MyDataActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		activity.finish();

	}

}
