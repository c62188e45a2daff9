package com.belnoza.homeland.page.imageview;

import android.graphics.Bitmap;

/**
 * Listener interface for receiving notifications from an {@link AsyncImageView}.
 */
public interface AsyncImageViewListener {

    /**
     * Sent when an {@link AsyncImageView} has just 
     * begun loading the image source.
     * 
     * @param view The {@link AsyncImageView}.
     */
    void onLoadStarted(AsyncImageView view);
    
    /**
     * Sent when an {@link AsyncImageView} has successfully
     * loaded the image source.
     * 
     * @param view The {@link AsyncImageView}.
     * @param result The loaded {@link Bitmap}.
     */
    void onLoadSucceeded(AsyncImageView view, Bitmap result);

    /**
     * Sent when an {@link AsyncImageView} 
     * was not able to load the image source.
     * 
     * @param view The {@link AsyncImageView}.
     * @param throwable The error that occurred while loading 
     * the image source.
     */
    void onLoadFailed(AsyncImageView view, Throwable throwable);
}
