/*
 * Dismisses the picture dialog that PhoneDownload2ClickListener opened when the dialog's
 * full-screen layout is tapped.
 */
package com.belnoza.homeland.page.myhome;

import android.app.AlertDialog;
import android.view.View;
import android.view.View.OnClickListener;

class PhoneDownload2DismissListener implements OnClickListener {

	final PhoneDownload2ClickListener parentListener;
	private final AlertDialog dialog;

	PhoneDownload2DismissListener(PhoneDownload2ClickListener parentListener,
			AlertDialog dialog) {
		this.parentListener = parentListener;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
