/*
 * Back click handler that finishes the registration activity it was built with, without any checks
 * or saving.
 */
package com.belnoza.homeland.page.register;

import android.view.View;

class CommunityUserRegisterBackClickListener implements View.OnClickListener {

	final CommunityUserRegisterActivity activity;

	CommunityUserRegisterBackClickListener(final CommunityUserRegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// 关闭
		activity.finish();
	}
}
