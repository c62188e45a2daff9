/*
 * Sends a tap on an album row to a photo grid and hands that grid the album's image list. The
 * constructor that is used fixes both the host activity and which grid class opens. The grid's
 * bottom bar later adds the picks to NearPhotoStore or FarPhotoStore and returns OK.
 */
package com.belnoza.homeland.page.take;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.library.takepicture.ImageBucket;

import java.io.Serializable;
import java.util.List;

/**
 * Opens the tapped album's photos in the near (TakeImageGridActivity) or far
 * (TakeImageYjGridActivity) grid; the pick comes back under request 0.
 */
class BucketItemClickListener implements AdapterView.OnItemClickListener {
	final Activity activity;
	final Class<?> grid;

	BucketItemClickListener(TakeChoosePicActivity activity) {
		this.activity = activity;
		this.grid = TakeImageGridActivity.class;
	}

	BucketItemClickListener(TakeChooseYjPicActivity activity) {
		this.activity = activity;
		this.grid = TakeImageYjGridActivity.class;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The two picker activities keep their albums in differently named fields, so the host's
		// type decides which list to index by position.
		List<ImageBucket> buckets = activity instanceof TakeChoosePicActivity
				? ((TakeChoosePicActivity) activity).imageBuckets : ((TakeChooseYjPicActivity) activity).buckets;
		Intent intent = new Intent(activity, grid);
		// The list travels as a Serializable extra, so its runtime class must be serializable or
		// this cast throws.
		intent.putExtra("imagelist", (Serializable) buckets.get(position).imageList);
		activity.startActivityForResult(intent, 0);
	}
}
