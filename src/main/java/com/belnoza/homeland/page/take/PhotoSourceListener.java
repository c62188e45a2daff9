package com.belnoza.homeland.page.take;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Source of the near photo: item 0 takes a photo into photoFile (request 0), item 1 picks from the album (request 2).
 */
class PhotoSourceListener implements DialogInterface.OnClickListener {
	final TakeActivity activity;

	PhotoSourceListener(TakeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (which == 0) {
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(activity.photoFile));
			activity.startActivityForResult(intent, 0);
		} else {
			activity.startActivityForResult(new Intent(activity, TakeChoosePicActivity.class), 2);
		}
	}
}
