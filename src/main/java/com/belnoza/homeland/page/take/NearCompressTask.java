package com.belnoza.homeland.page.take;

import android.view.View;

import com.belnoza.homeland.util.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Compresses the photos of NearPhotoStore off the main thread, then shows them in their grid (hidden
 * when there are none).
 */
class NearCompressTask implements Runnable {
	final TakeActivity activity;

	NearCompressTask(TakeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		final List<String> compressed = new ArrayList<String>();
		for (String path : new ArrayList<String>(NearPhotoStore.paths)) {
			compressed.add(ImageUtils.compressImage(activity, path));
		}
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				NearPhotoStore.paths.clear();
				NearPhotoStore.paths.addAll(compressed);
				activity.photoGridAdapter.notifyDataSetChanged();
				activity.photoPreviewLayout.setVisibility(compressed.isEmpty() ? View.GONE : View.VISIBLE);
			}
		});
	}
}
