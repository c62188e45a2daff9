package com.belnoza.homeland.page.people;

import android.view.View;

import com.library.takepicture.PhotoStore;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Copies the grid's picks into PhotoStore.paths and closes the grid with -1, which is
 * RESULT_OK.
 */
class ImageGridConfirmListener implements View.OnClickListener {
	final DirtyImageGridActivity activity;

	ImageGridConfirmListener(DirtyImageGridActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		ArrayList<String> filelist = new ArrayList<String>();
		for (Iterator iterator = activity.adapter.map.values().iterator(); iterator
				.hasNext();) {
			String file = (String) iterator.next();
			filelist.add(file);
		}
		if (PhotoStore.selectionActive) {
			PhotoStore.selectionActive = false;
		}
		// at most 9 pictures are kept
		for (int i = 0; i < filelist.size(); i++) {
			// Paths already stored count toward the cap of 9. With 7 stored and 4 picked, only 2
			// are added and the rest are dropped.
			if (PhotoStore.paths.size() < 9) {
				PhotoStore.paths.add((String) filelist.get(i));
			}
		}
		activity.setResult(-1);
		activity.finish();
	}
}
