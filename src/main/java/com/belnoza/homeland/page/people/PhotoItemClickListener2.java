/*
 * Handles taps in the photo grid of DirtyAndMessyDoReportActivity: a tap on a stored photo opens
 * PhotoActivity on that photo, and a tap on the cell just past them offers a choice of photo
 * sources.
 */
package com.belnoza.homeland.page.people;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.library.takepicture.PhotoActivity;
import com.library.takepicture.PhotoStore;

class PhotoItemClickListener2 implements AdapterView.OnItemClickListener {

	final DirtyAndMessyDoReportActivity activity;

	PhotoItemClickListener2(DirtyAndMessyDoReportActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// With three stored paths, positions 0 to 2 are photos and position 3 opens the source
		// dialog.
		if (position == PhotoStore.paths.size()) {
			activity.showPhotoSourceDialog();
		} else {
			Intent intent = new Intent(activity, PhotoActivity.class);
			intent.putExtra("ID", position);
			// Request code 1 marks this viewer in onActivityResult, apart from codes 0 and 2 used
			// by PhotoSourceDialogListener.
			activity.startActivityForResult(intent, 1);
		}
	}

}
