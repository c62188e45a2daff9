/*
 * Confirms an update: it closes the prompt dialog, starts UpdateService with AppConfig.apkUrl in
 * the "fileUrl" extra, then reports activity.latestVersion through HttpHelper.reportVersionCount.
 */
package com.belnoza.homeland.page.myhome;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.HttpHelper;
import com.belnoza.homeland.page.service.UpdateService;

class UpdateConfirmClickListener implements OnClickListener {
	private final Dialog dialog;
	private final UpdateActivity activity;

	UpdateConfirmClickListener(final UpdateActivity activity,
			final Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		Intent intent = new Intent(activity, UpdateService.class);
		intent.putExtra("fileUrl", AppConfig.apkUrl);
		activity.startService(intent);

		// latestVersion is the value UpdateVersionCheckCallback stores before it calls
		// showUpdateDialog.
		HttpHelper.reportVersionCount(activity.latestVersion);
	}
}
