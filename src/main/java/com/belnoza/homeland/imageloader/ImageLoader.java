package com.belnoza.homeland.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.LruCache;
import android.widget.ImageView;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Shows pictures from URLs in ImageViews: loads them over HTTP in the background pool of
 * page.imageview.ImageLoader and keeps the last ones in memory. A view shows only the picture
 * of the URL last asked for it; an empty URL clears the view.
 */
public class ImageLoader {
	static final LruCache<String, Bitmap> memoryCache = new LruCache<String, Bitmap>(40);
	final Map<ImageView, String> imageViews = Collections
			.synchronizedMap(new WeakHashMap<ImageView, String>());
	private Context context;

	public ImageLoader(Context context) {
		this.context = context;
	}

	public void displayImage(String url, ImageView imageView) {
		imageViews.put(imageView, url);
		Bitmap bitmap = TextUtils.isEmpty(url) ? null : memoryCache.get(url);
		imageView.setImageBitmap(bitmap);
		if (bitmap == null && !TextUtils.isEmpty(url)) {
			com.belnoza.homeland.page.imageview.ImageLoader.getInstance(context).load(url,
					new ImageViewLoadListener(this, imageView, url), null, null, null, null);
		}
	}

	public void display(String url, ImageView imageView) {
		displayImage(url, imageView);
	}
}
