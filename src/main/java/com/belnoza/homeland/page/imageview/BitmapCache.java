package com.belnoza.homeland.page.imageview;

import android.graphics.Bitmap;

/**
 * Interface for an object that stores {@link Bitmap}s.
 */
public interface BitmapCache {

    /**
     * Retrieves the {@link Bitmap} corresponding 
     * to the given source path from cache.
     * 
     * @param src The source path for which to return the image.
     * @return The cached {@link Bitmap}.
     */
    Bitmap get(String src);

    /**
     * Stores the given {@link Bitmap} in cache 
     * under the given source path.
     * 
     * @param src The source path corresponding to the bitmap.
     * @param bitmap The bitmap to store.
     * @return true if the bitmap was stored in the cache.
     */
    boolean put(String src, Bitmap bitmap);
}
