/*
 * Opens DirtyViewPagerActivity at the tapped picture. The ImageView's tag must hold an Integer
 * index into urls, and that index is sent with the whole urls array as the "url" extra.
 */
package com.belnoza.homeland.page.people;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

class DetailImageClickListener implements View.OnClickListener {
	final DirtyAndMessyDetailActivity activity;
	private final ImageView imageView;
	private final String[] urls;

	DetailImageClickListener(DirtyAndMessyDetailActivity activity,
			ImageView imageView, String[] urls) {
		this.activity = activity;
		this.imageView = imageView;
		this.urls = urls;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(activity, DirtyViewPagerActivity.class);
		intent.putExtra("index", (Integer) this.imageView.getTag());
		intent.putExtra("url", this.urls);
		activity.startActivity(intent);
	}
}
