package com.belnoza.homeland.page.take;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Source of the far photo: item 0 takes a photo into yjPhotoFile (request 10), item 1 picks from the album (request 12).
 */
class SourceDialogListener implements DialogInterface.OnClickListener {
	final TakeActivity activity;

	SourceDialogListener(TakeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (which == 0) {
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(activity.yjPhotoFile));
			activity.startActivityForResult(intent, 10);
		} else {
			activity.startActivityForResult(new Intent(activity, TakeChooseYjPicActivity.class), 12);
		}
	}
}
