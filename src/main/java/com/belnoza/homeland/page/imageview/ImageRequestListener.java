/*
 * These are the callbacks for a request's own listener. RequestLoadListener forwards start, end
 * and failure to them, and ImageRequest.cancel reports cancellation.
 */
package com.belnoza.homeland.page.imageview;

import android.graphics.Bitmap;

/**
 * Listener interface for the {@link ImageRequest} class.
 */
public interface ImageRequestListener {

    void onImageRequestStarted(ImageRequest request);

    void onImageRequestEnded(ImageRequest request, Bitmap result);

    void onImageRequestFailed(ImageRequest request, Throwable throwable);

    void onImageRequestCancelled(ImageRequest request);

}
