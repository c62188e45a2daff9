package com.belnoza.homeland.page.take;

import android.view.View;

import com.belnoza.homeland.util.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Compresses the photos of FarPhotoStore off the main thread, then shows them in their grid (hidden
 * when there are none).
 */
class FarCompressTask implements Runnable {
	final TakeActivity activity;

	FarCompressTask(TakeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		final List<String> compressed = new ArrayList<String>();
		for (String path : new ArrayList<String>(FarPhotoStore.paths)) {
			compressed.add(ImageUtils.compressImage(activity, path));
		}
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				FarPhotoStore.paths.clear();
				FarPhotoStore.paths.addAll(compressed);
				activity.yjPhotoGridAdapter.notifyDataSetChanged();
				activity.yjPhotoPreviewLayout.setVisibility(compressed.isEmpty() ? View.GONE : View.VISIBLE);
			}
		});
	}
}
