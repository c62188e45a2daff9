package com.belnoza.homeland.page.imageview;

import android.graphics.Bitmap;

/**
 * Interface to process a {@link Bitmap}.
 */
public interface BitmapProcessor {

    /**
     * Processes a {@link Bitmap}.
     * @param bitmap The bitmap to process.
     * @return The transformed bitmap.
     */
    Bitmap process(Bitmap bitmap);
}
