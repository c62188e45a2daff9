/*
 * Update-check listener for UpdateActivity. It reacts only to status 1, the no-update case, by
 * showing a short toast, and ignores every other status.
 */
package com.belnoza.homeland.page.myhome;

import android.widget.Toast;

import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

class UpdateNoneToastListener implements UmengUpdateListener {
	private final UpdateActivity activity;

	UpdateNoneToastListener(final UpdateActivity activity) {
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
