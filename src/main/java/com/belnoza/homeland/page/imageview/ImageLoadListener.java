package com.belnoza.homeland.page.imageview;

import android.graphics.Bitmap;

/**
 * Listener interface for receiving notifications from
 * the {@link ImageLoader} about loading image events.
 */
public interface ImageLoadListener {

    /**
     * Sent whenever the {@link ImageLoader} has just 
     * begun loading a source.
     * 
     * @param loader The {@link ImageLoader} that wants to
     * load its source.
     */
    void onLoadStarted(ImageLoader loader);
    
    /**
     * Sent whenever the {@link ImageLoader} has successfully
     * loaded its source.
     * 
     * @param loader The {@link ImageLoader} that just finished 
     * its loading process.
     * @param result The loaded {@link Bitmap}.
     */
    void onLoadSucceeded(ImageLoader loader, Bitmap result);

    /**
     * Sent whenever the {@link ImageLoader} was not able to
     * load its source.
     * 
     * @param loader The {@link ImageLoader} which was not able 
     * to load its source.
     * @param throwable The error that occurred while loading 
     * the image source.
     */
    void onLoadFailed(ImageLoader loader, Throwable throwable);
    
}
