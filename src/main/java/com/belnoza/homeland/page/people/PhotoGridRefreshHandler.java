/*
 * On a message with what 1, refreshes DirtyAndMessyDoReportActivity2's photo grid and shows or
 * hides the photo preview area to match the shared list of stored photo paths.
 */
package com.belnoza.homeland.page.people;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.library.takepicture.PhotoStore;

/**
 * 图片显示调整Handler
 *
 */
class PhotoGridRefreshHandler extends Handler {

	final DirtyAndMessyDoReportActivity2 activity;

	PhotoGridRefreshHandler(DirtyAndMessyDoReportActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			activity.photoAdapter.notifyDataSetChanged();
			// PhotoStore.paths is static and shared, so the preview hides as soon as the last path
			// is removed and shows again once any path is present.
			if (PhotoStore.paths.size() == 0) {
				activity.photoPreviewLayout.setVisibility(View.GONE);
			} else {
				activity.photoPreviewLayout.setVisibility(View.VISIBLE);
			}
			break;
		}
		super.handleMessage(msg);
	}
}
