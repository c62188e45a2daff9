package com.belnoza.homeland.page.imageview;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.util.concurrent.Future;

/**
 * Class representing a request for a bitmap image
 * to be loaded from a source using an {@link ImageLoader}.
 * An {@link ImageRequestListener} set on the request
 * receives notifications whenever an event occurs.
 */
public class ImageRequest {

    /**
     * This loader is static and shared by all requests. It is created on the first load.
     */
    private static ImageLoader loader;
    
    ImageRequestListener listener;
    private String url;
    private BitmapProcessor processor;
    private BitmapFactory.Options options;
    private String cacheKey;
    Future<?> future;

    /**
     * Instantiates a new {@link ImageRequest}.
     * @param url The source url or path corresponding to the image.
     * @param listener The listener for the request's events.
     * @param processor The {@link BitmapProcessor} to use to generate
     * the final bitmap.
     * @param options The {@link BitmapFactory.Options} used to decode
     * the bitmap.
     * @param cacheKey The cache key corresponding to the source.
     */
    public ImageRequest(String url, ImageRequestListener listener, BitmapProcessor processor, BitmapFactory.Options options, String cacheKey) {
        super();
        this.url = url;
        this.cacheKey = cacheKey;
        this.listener = listener;
        this.processor = processor;
        this.options = options;
    }

    /**
     * Cancels a pending loading request.
     */
    public void cancel() {
        // cancel(false) does not interrupt a task that is already running. The listener is told
        // only the first time, and only if a load was started.
        if (this.future != null && !isCancelled()) {
            this.future.cancel(false);
            // alert the listener if the request was running while cancelled
            if (listener != null) {
                listener.onImageRequestCancelled(this);
            }
        }
    }

    /**
     * Loads the {@link ImageRequest}'s source in the background.
     * Notifications will be transmitted to the
     * request's {@code ImageRequestListener} if there is one.
     * @param context The current application context.
     * @param decoder The {@link BitmapSource} used to fetch the bitmap.
     */
    public void load(Context context, BitmapSource decoder) {
        // start load in the background if not already running
        if (this.future == null) {
            // ensure the loader has been instantiated
            if (loader == null) {
                loader = ImageLoader.getInstance(context);
            }
            // start the load in the background
            this.future = loader.load(this.url, new RequestLoadListener(this), decoder, this.processor, this.options, this.cacheKey);
        }
    }

    /**
     * Returns whether the pending load was cancelled.
     */
    public final boolean isCancelled() {
        // Only valid once load has set future. Before that, future is null.
        return this.future.isCancelled();
    }

}
