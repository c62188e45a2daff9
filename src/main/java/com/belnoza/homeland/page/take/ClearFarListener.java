package com.belnoza.homeland.page.take;

import android.content.DialogInterface;
import android.view.View;

/**
 * Empties the far photos; the compress task then hides their grid.
 */
class ClearFarListener implements DialogInterface.OnClickListener {
	final TakeActivity activity;

	ClearFarListener(TakeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		FarPhotoStore.reset();
		activity.compressFarPhotoAsync();
	}
}
