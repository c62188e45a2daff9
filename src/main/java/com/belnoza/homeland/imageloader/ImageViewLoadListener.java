/*
 * Callback for one background load started for a given view and URL. On success it caches the
 * bitmap under that URL and shows it only if the view is still mapped to the same URL.
 */
package com.belnoza.homeland.imageloader;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.belnoza.homeland.page.imageview.ImageLoadListener;
import com.belnoza.homeland.page.imageview.ImageLoader;

/**
 * Puts a loaded picture into its view, unless the view has been given another URL since.
 */
class ImageViewLoadListener implements ImageLoadListener {
	final com.belnoza.homeland.imageloader.ImageLoader owner;
	final ImageView imageView;
	final String url;

	ImageViewLoadListener(com.belnoza.homeland.imageloader.ImageLoader owner, ImageView imageView,
			String url) {
		this.owner = owner;
		this.imageView = imageView;
		this.url = url;
	}

	@Override
	public void onLoadStarted(ImageLoader loader) {
	}

	@Override
	public void onLoadSucceeded(ImageLoader loader, Bitmap result) {
		com.belnoza.homeland.imageloader.ImageLoader.memoryCache.put(url, result);
		// Checking the owner's view-to-URL map keeps a late result from overwriting a view that
		// has since been given another URL.
		if (url.equals(owner.imageViews.get(imageView))) {
			imageView.setImageBitmap(result);
		}
	}

	/**
	 * A failed load leaves the view cleared, as displayImage left it on the cache miss that
	 * started this load.
	 */
	@Override
	public void onLoadFailed(ImageLoader loader, Throwable throwable) {
	}
}
