/*
 * Cancel action for the update prompt: a click only dismisses the dialog, starting no download and
 * reporting nothing.
 */
package com.belnoza.homeland.page.myhome;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;

class UpdateDismissListener implements OnClickListener {
	private final Dialog dialog;
	private final UpdateActivity activity;

	UpdateDismissListener(final UpdateActivity activity,
			final Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
