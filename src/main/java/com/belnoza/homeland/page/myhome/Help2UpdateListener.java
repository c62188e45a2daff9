/*
 * Update-check listener for HelpActivity2. When status 0 reports an available update, it makes
 * newIcon visible; no status hides the icon again.
 */
package com.belnoza.homeland.page.myhome;

import android.view.View;

import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

class Help2UpdateListener implements UmengUpdateListener {
	private final HelpActivity2 activity;

	Help2UpdateListener(final HelpActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public void onUpdateReturned(int updateStatus, UpdateResponse updateInfo) {
		switch (updateStatus) {
		case 0: // has update
			activity.newIcon.setVisibility(View.VISIBLE);
			break;
		default:
			break;
		}
	}
}
