package com.belnoza.homeland.page.take;

import android.content.DialogInterface;
import android.view.View;

/**
 * Empties the near photos; the compress task then hides their grid.
 */
class ClearNearListener implements DialogInterface.OnClickListener {
	final TakeActivity activity;

	ClearNearListener(TakeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		NearPhotoStore.reset();
		activity.compressNearPhotoAsync();
	}
}
