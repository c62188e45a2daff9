/*
 * Retry click handler that posts an empty message (what 0) to the activity's validateHandler. The
 * verify callback sends this same signal after a successful code check.
 */
package com.belnoza.homeland.page.register;

import android.view.View;

// 重新注册
class CheckPhoneRetryClickListener implements View.OnClickListener {

	final CommunityRegisterCheckPhoneActivity activity;

	CheckPhoneRetryClickListener(final CommunityRegisterCheckPhoneActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.validateHandler.obtainMessage().sendToTarget();
	}
}
