/*
 * run sends message 256 before any work, then 258 carrying the bitmap or 257 carrying the
 * Throwable, so the handler sees a start event and then an outcome. Missing decode options fall
 * back to ImageLoader.decodeOptions. The bitmap that gets cached is the processed one, so later
 * hits skip both decoding and processing.
 */
package com.belnoza.homeland.page.imageview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.InputStream;
import java.net.URL;

/**
 * One load run in the ImageLoader's pool: cache, else the BitmapSource, else the URL, file or
 * asset path; then the processor. Events reach the listener through a ResultHandler made on the
 * thread that asked for the load.
 */
class ImageLoaderThread implements Runnable {

    final ImageLoader loader;
    private String url;
    private String cacheKey;
    private BitmapSource source;
    private BitmapProcessor processor;
    private BitmapFactory.Options options;
    private ResultHandler handler;

    ImageLoaderThread(ImageLoader loader, String url, String cacheKey, ImageLoadListener listener,
            BitmapSource source, BitmapProcessor processor, BitmapFactory.Options options) {
        this.loader = loader;
        this.url = url;
        this.cacheKey = cacheKey;
        this.source = source;
        this.processor = processor;
        this.options = options != null ? options : ImageLoader.decodeOptions;
        this.handler = new ResultHandler(loader, url, listener);
    }

    @Override
    public void run() {
        handler.sendEmptyMessage(256);
        try {
            Bitmap bitmap = null;
            BitmapCache cache = loader.getCache();
            // Checking the cache on this thread lets a key filled by an earlier load, since this
            // one was queued, be reused without decoding.
            if (cache != null && cacheKey != null) {
                bitmap = cache.get(cacheKey);
            }
            if (bitmap == null) {
                bitmap = source != null ? source.fetch(url) : decode(url);
                if (bitmap == null) {
                    // A null decode is turned into an exception, so it is reported through 257
                    // like any other failure.
                    throw new RuntimeException("cannot decode " + url);
                }
                if (processor != null) {
                    bitmap = processor.process(bitmap);
                }
                // Only a freshly fetched and processed bitmap is stored. A cache hit is passed on
                // as is, without running the processor again.
                if (cache != null && cacheKey != null) {
                    cache.put(cacheKey, bitmap);
                }
            }
            handler.obtainMessage(258, bitmap).sendToTarget();
        } catch (Throwable t) {
            handler.obtainMessage(257, t).sendToTarget();
        }
    }

    private Bitmap decode(String path) throws Exception {
        InputStream in;
        // The path is tried in this order: an http or https URL is streamed, an existing file is
        // decoded directly, and anything else is opened from the assets, whose open throws when
        // the name is missing.
        if (path.startsWith("http://") || path.startsWith("https://")) {
            in = new URL(path).openStream();
        } else if (new File(path).exists()) {
            return BitmapFactory.decodeFile(path, options);
        } else {
            in = ImageLoader.assets.open(path);
        }
        // The finally closes the URL or asset stream even when decoding throws. The file branch
        // returns earlier and opens no stream.
        try {
            return BitmapFactory.decodeStream(in, null, options);
        } finally {
            in.close();
        }
    }
}
