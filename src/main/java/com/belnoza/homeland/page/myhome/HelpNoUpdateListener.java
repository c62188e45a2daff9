/*
 * Update-check listener for HelpActivity. It reacts only to status 1, the no-update case, by
 * showing a short toast, and ignores every other status.
 */
package com.belnoza.homeland.page.myhome;

import android.widget.Toast;

import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

class HelpNoUpdateListener implements UmengUpdateListener {
	private final HelpActivity activity;

	HelpNoUpdateListener(final HelpActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onUpdateReturned(int updateStatus, UpdateResponse updateInfo) {
		switch (updateStatus) {
		case 1: // has no update
			Toast.makeText(activity, "没有更新",
					Toast.LENGTH_SHORT).show();
			break;
		default:
			break;
		}
	}
}
