package com.belnoza.homeland.page.imageview;

import android.graphics.Bitmap;

/**
 * Interface for obtaining a {@link Bitmap} by loading its
 * source using a given URL.
 */
public interface BitmapSource {

    /**
     * Loads a resource from a source given its URL
     * and decodes it into a {@link Bitmap}.
     *
     * @param url The source URL.
     * @return The decoded Bitmap.
     */
    Bitmap fetch(String url);

}
