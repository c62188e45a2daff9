/*
 * Opens the full-size pager over all of a report's pictures, starting at the tapped one.
 */
package com.belnoza.homeland.page.take;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

/**
 * Shows the report's pictures full size, starting at the tapped one (its tag is the index).
 */
class PictureClickListener implements View.OnClickListener {
	final TakeRecordDetailActivity activity;
	final ImageView imageView;
	final String[] refs;

	PictureClickListener(TakeRecordDetailActivity activity, ImageView imageView, String[] refs) {
		this.activity = activity;
		this.imageView = imageView;
		this.refs = refs;
	}

	@Override
	public void onClick(View v) {
		// Each reference is added to a fixed server prefix to make its URL, keeping the order of
		// refs so the indexes still match.
		String[] urls = new String[refs.length];
		for (int i = 0; i < refs.length; i++) {
			urls[i] = "http://homeland.example:8080/homeland/update//" + refs[i];
		}
		Intent intent = new Intent(activity, TakeViewPagerActivity.class);
		intent.putExtra("url", urls);
		// The tapped ImageView's tag must hold an Integer index into refs, or this cast throws.
		intent.putExtra("index", (Integer) imageView.getTag());
		activity.startActivity(intent);
	}
}
