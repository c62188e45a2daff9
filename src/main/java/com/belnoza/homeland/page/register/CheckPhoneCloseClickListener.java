/*
 * Click handler that closes the phone-check screen by finishing the activity it was built with.
 */
package com.belnoza.homeland.page.register;

import android.view.View;

// 关闭
class CheckPhoneCloseClickListener implements View.OnClickListener {

	final CommunityRegisterCheckPhoneActivity activity;

	CheckPhoneCloseClickListener(final CommunityRegisterCheckPhoneActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
