/*
 * Starts a manual update check: it turns on the library's automatic update popup, registers the
 * activity's umengCheckListener, then runs the check for UpdateActivity.
 */
package com.belnoza.homeland.page.myhome;

import android.view.View;
import android.view.View.OnClickListener;

import com.umeng.update.UmengUpdateAgent;

class UpdateCheckClickListener implements OnClickListener {
	private final UpdateActivity activity;

	UpdateCheckClickListener(final UpdateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		UmengUpdateAgent.setUpdateAutoPopup(true);
		// The listener is registered before update() is called, so the result of this check
		// reaches it.
		UmengUpdateAgent.setUpdateListener(activity.umengCheckListener);
		UmengUpdateAgent.update(activity);
	}
}
