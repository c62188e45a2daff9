/*
 * Dialog choice handler that closes the dialog and opens the standard content picker for any image
 * type, returning the pick to the report activity.
 */
package com.belnoza.homeland.page.people;

import android.content.DialogInterface;
import android.content.Intent;

class AlbumClickListener implements DialogInterface.OnClickListener {

	final DoReportActivity activity;

	AlbumClickListener(DoReportActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		Intent i = new Intent(Intent.ACTION_GET_CONTENT);
		i.setType("image/*");
		// Request code 2 comes back with the picked picture's Uri.
		activity.startActivityForResult(i, 2);
	}
}
