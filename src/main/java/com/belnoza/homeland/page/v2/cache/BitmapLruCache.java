package com.belnoza.homeland.page.v2.cache;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * The bitmap store of LruImageCache, sized by the bytes of each bitmap.
 */
class BitmapLruCache extends LruCache<String, Bitmap> {
	final LruImageCache owner;

	BitmapLruCache(LruImageCache owner, int maxSize) {
		super(maxSize);
		this.owner = owner;
	}

	@Override
	protected int sizeOf(String key, Bitmap bitmap) {
		return bitmap.getRowBytes() * bitmap.getHeight();
	}
}
