/*
 * Each setPath call drops the view's earlier request. It then sets the bitmap straight from the
 * loader's cache when the key hits, or else starts an ImageRequest that reports back through the
 * listener methods below. Those methods clear the stored request when it ends or fails and pass
 * the outcome to the optional AsyncImageViewListener.
 */
package com.belnoza.homeland.page.imageview;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView that loads its picture in the background (through ImageRequest / ImageLoader) from
 * a URL, file or asset path.
 */
public class AsyncImageView extends ImageView implements ImageRequestListener {

    private ImageRequest request;
    private AsyncImageViewListener listener;

    public AsyncImageView(Context context) {
        super(context);
    }

    public AsyncImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AsyncImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setListener(AsyncImageViewListener listener) {
        this.listener = listener;
    }

    /**
     * Starts loading the picture at path; a load still pending for this view is cancelled.
     */
    public void setPath(String path, BitmapProcessor processor, String cacheKey) {
        // Cancelling first keeps at most one pending request per view.
        if (request != null) {
            request.cancel();
            request = null;
        }
        // A null path only cancels and leaves the current image on screen.
        if (path == null) {
            return;
        }
        BitmapCache cache = ImageLoader.getInstance(getContext()).getCache();
        // A cache hit is shown at once and returns before any listener callback, so onLoadStarted
        // and onLoadSucceeded are not fired for it.
        Bitmap cached = cache != null && cacheKey != null ? cache.get(cacheKey) : null;
        if (cached != null) {
            setImageBitmap(cached);
            return;
        }
        request = new ImageRequest(path, this, processor, null, cacheKey);
        request.load(getContext(), null);
    }

    @Override
    public void onImageRequestStarted(ImageRequest request) {
        if (listener != null) {
            listener.onLoadStarted(this);
        }
    }

    @Override
    public void onImageRequestEnded(ImageRequest request, Bitmap result) {
        // Clearing the field marks the view as idle, so the next setPath has nothing to cancel.
        this.request = null;
        setImageBitmap(result);
        if (listener != null) {
            listener.onLoadSucceeded(this, result);
        }
    }

    @Override
    public void onImageRequestFailed(ImageRequest request, Throwable throwable) {
        // A failed load leaves whatever image was shown before.
        this.request = null;
        if (listener != null) {
            listener.onLoadFailed(this, throwable);
        }
    }

    /**
     * A cancelled load changes neither the image nor the listener.
     */
    @Override
    public void onImageRequestCancelled(ImageRequest request) {
    }
}
