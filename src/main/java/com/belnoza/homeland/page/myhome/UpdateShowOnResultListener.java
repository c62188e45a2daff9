/*
 * Update-check listener for UpdateActivity. When status 0 reports an available update, it makes
 * newIcon1View visible; other statuses are ignored and the view is never hidden here.
 */
package com.belnoza.homeland.page.myhome;

import android.view.View;

import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

class UpdateShowOnResultListener implements UmengUpdateListener {
	private final UpdateActivity activity;

	UpdateShowOnResultListener(final UpdateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onUpdateReturned(int updateStatus, UpdateResponse updateInfo) {
		switch (updateStatus) {
		case 0: // has update
			activity.newIcon1View.setVisibility(View.VISIBLE);
			break;
		default:
			break;
		}
	}
}
