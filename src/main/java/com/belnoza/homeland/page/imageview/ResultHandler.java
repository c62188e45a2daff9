package com.belnoza.homeland.page.imageview;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

/**
 * Simple handler class that dispatches image loading events to
 * an {@link ImageLoadListener}.
 */
class ResultHandler extends Handler {

    final ImageLoader loader;
    private String url;
    private ImageLoadListener listener;
    
    ResultHandler(ImageLoader loader, String url, ImageLoadListener listener) {
        // No looper is passed, so the handler binds to the looper of the thread that constructs
        // it. Listener calls run on that thread, which must have a looper.
        super();
        this.loader = loader;
        this.url = url;
        this.listener = listener;
    }
    
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
        // 256 means the load started, 257 that it failed with a Throwable in obj, and 258 that it
        // succeeded with a Bitmap in obj.
        case 256:
            // dispatch start event to listener
            if (listener != null) {
            	listener.onLoadStarted(loader);
            }
            break;
        case 257:
            // dispatch error event to listener
            if (listener != null) {
            	listener.onLoadFailed(loader, (Throwable)msg.obj);
            }
            break;
        case 258:
            // dispatch success event to listener
            if (listener != null) {
            	listener.onLoadSucceeded(loader, (Bitmap)msg.obj);
            }
            break;
        default:
            super.handleMessage(msg);
            break;
        }
    }
}
