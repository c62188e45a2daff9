package com.belnoza.homeland.page.imageview;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Class for loading bitmaps in a background thread pool.
 */
public  class ImageLoader {

    private static ImageLoader instance;
    private static ExecutorService executor;
    
    final static String TAG = ImageLoader.class.getSimpleName();
    static AssetManager assets;
    static BitmapFactory.Options decodeOptions;
    BitmapCache cache;
 
    private ImageLoader(Context context) {
        // initialize a fixed pool of three threads to manage async loading
        if (executor == null) {
            // The pool is static and created only once, so every loader shares the same three
            // worker threads.
            executor = Executors.newFixedThreadPool(3);
        }
        // initialize image decoding options
        if (decodeOptions == null) {
            // The decode options are static and built only from the first context passed in. Later
            // instances keep that screen density.
            decodeOptions = new BitmapFactory.Options();
            decodeOptions.inDither = true;
            decodeOptions.inScaled = true;
            // Decoding assumes the source is at the default density and scales it to the screen
            // density. For example, a 160 dpi source on a 320 dpi screen is decoded at twice its
            // size.
            decodeOptions.inDensity = DisplayMetrics.DENSITY_DEFAULT;
            decodeOptions.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
            
        }
        // keep the asset manager of the given context
        assets = context.getAssets();
    }
    
    @Override
    protected void finalize() throws Throwable {
        // Shuts down the shared pool. Tasks already submitted still run, but any later load would
        // be rejected.
        executor.shutdown();
        super.finalize();
    }
    
    /**
     * Initializes an {@link ImageLoader} 
     * instance if it hasn't been instantiated yet.
     * @param context The current application context.
     * @return The {@link ImageLoader} singleton's instance.
     */
    public static synchronized ImageLoader getInstance(Context context) {
        // Synchronized, so concurrent first calls create only one instance.
        if (instance == null) {
            instance = new ImageLoader(context);
        }
        return instance;
    }
    
    /**
     * Returns the {@link ImageLoader}'s singleton instance
     * without creating it.
     * @return The {@link ImageLoader} singleton's instance.
     */
    public static ImageLoader getInstance() {
        // Returns null until getInstance(Context) has run once.
        return instance;
    }
    
    /**
     * Loads an image from the given source in a background thread.
     * @param src The image source. 
     * @param listener The object to notify about loading events.
     * @param decoder The source used to fetch the bitmap. 
     * @param processor The processor applied to the loaded bitmap.
     * @param options The bitmap decoding options.
     * @param cacheKey The key by which to store the loaded image into the cache.
     * @return A {@link Future} representing pending completion of the task.
     */
    public Future<?> load(final String src, final ImageLoadListener listener, final BitmapSource decoder, final BitmapProcessor processor, final BitmapFactory.Options options, final String cacheKey) {
        return executor.submit(new ImageLoaderThread(this, src, cacheKey, listener, decoder, processor, options));
    }

    /**
     * Changes the {@link ImageLoader}'s current {@link BitmapCache}.
     * @param cache The new bitmap cache to use.
     */
    public void setCache(BitmapCache cache) {
        // A null cache is accepted here.
        this.cache = cache;
    }
    
    /**
     * Gets the {@link ImageLoader}'s current {@link BitmapCache}.
     * @return The current bitmap cache used by the loader.
     */
    public BitmapCache getCache() {
        return this.cache;
    }

}
