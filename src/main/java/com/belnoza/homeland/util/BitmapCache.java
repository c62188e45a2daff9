/*
 * Map from image resource id to a Bitmap that callers decode themselves. clear recycles every
 * stored bitmap and then empties the map, so bitmaps handed out earlier must not be drawn after
 * it.
 */
package com.belnoza.homeland.util;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

/**
 * 按图片资源id缓存解码后的Bitmap；clear()回收全部
 */
public class BitmapCache {
	private final Map<Integer, Bitmap> bitmaps = new HashMap<Integer, Bitmap>();

	/**
	 * The context argument is not kept.
	 */
	public BitmapCache(Context context) {
	}

	public Bitmap getBitmap(Integer resId) {
		return bitmaps.get(resId);
	}

	public void putBitmap(Integer resId, Bitmap bitmap) {
		// A second put for the same id replaces the old bitmap without recycling it.
		bitmaps.put(resId, bitmap);
	}

	public void clear() {
		for (Bitmap bitmap : bitmaps.values()) {
			BitmapUtils.recycleBitmap(bitmap);
		}
		bitmaps.clear();
	}
}
