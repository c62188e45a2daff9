/*
 * Serves as Volley's ImageLoader cache, holding bitmaps in memory keyed by URL; a miss in
 * getBitmap returns null, so ImageLoader fetches the image.
 */
package com.belnoza.homeland.page.v2.cache;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

/**
 * 缓存图片处理类
 *
 */
@TargetApi(12) 
public class LruImageCache  implements ImageLoader.ImageCache {

	private LruCache< String, Bitmap > cache = null;
	
	public LruImageCache() {
		// The capacity is 10,485,760 in whatever units BitmapLruCache's sizing uses.
		cache = new BitmapLruCache(this, 10 * 1024 * 1024 );
	}
	
	@Override
	public Bitmap getBitmap( String url ) {
		return cache.get( url );
	}

	@Override
	public void putBitmap( String url, Bitmap bitmap ) {
		cache.put( url, bitmap );
	}
    
}
