/*
 * Adapts ImageLoader events to an ImageRequest's listener, passing the request instead of the
 * loader.
 */
package com.belnoza.homeland.page.imageview;

import android.graphics.Bitmap;

class RequestLoadListener implements ImageLoadListener {
    
    final ImageRequest request;
    
    RequestLoadListener(ImageRequest request) {
        this.request = request;
    }
    
    @Override
    public void onLoadStarted(ImageLoader loader) {
        if (this.request.listener != null) {
            this.request.listener.onImageRequestStarted(this.request);
        }
    }
    
    @Override
    public void onLoadSucceeded(ImageLoader loader, Bitmap result) {
        // Results that arrive after the request was cancelled are dropped.
        if (this.request.listener != null && !this.request.isCancelled()) {
            this.request.listener.onImageRequestEnded(this.request, result);
        }
        // Clearing the future lets ImageRequest.load start a new load, since it only loads while
        // future is null.
        this.request.future = null;
    }
    
    @Override
    public void onLoadFailed(ImageLoader loader, Throwable throwable) {
        if (this.request.listener != null && !this.request.isCancelled()) {
            this.request.listener.onImageRequestFailed(this.request, throwable);
        }
        this.request.future = null;
    }
    
}
