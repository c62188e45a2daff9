/*
 * Stand-in for afinal's net.tsz.afinal.FinalBitmap (outside library): loads an image (http(s) URL, or a
 * local file path) on background threads and sets it on the ImageView on the main looper; shows the
 * loading image meanwhile and the load-fail image when the image can't be had. An empty address loads
 * nothing and leaves the loading image (or the given Bitmap) shown.
 */
package net.tsz.afinal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FinalBitmap {
	/** The address each ImageView shows last (main thread only): a late reply for an older address is dropped. */
	private static final Map<ImageView, String> PENDING = new WeakHashMap<ImageView, String>();
	private final Context context;
	private int loadingImage;
	private int loadfailImage;
	private int threadSize = 3;
	private ExecutorService executor;

	private FinalBitmap(Context context) {
		this.context = context;
	}

	public static FinalBitmap create(Context ctx) {
		return new FinalBitmap(ctx);
	}

	public FinalBitmap configLoadingImage(int resId) {
		loadingImage = resId;
		return this;
	}

	public FinalBitmap configLoadfailImage(int resId) {
		loadfailImage = resId;
		return this;
	}

	public FinalBitmap configBitmapLoadThreadSize(int size) {
		threadSize = size;
		return this;
	}

	public void display(ImageView imageView, String uri) {
		display(imageView, uri, 0, 0, null);
	}

	/** Scales the image down to about width x height. */
	public void display(ImageView imageView, String uri, int width, int height) {
		display(imageView, uri, width, height, null);
	}

	/** Shows loadingBitmap while the image loads. */
	public void display(ImageView imageView, String uri, Bitmap loadingBitmap) {
		display(imageView, uri, 0, 0, loadingBitmap);
	}

	private void display(final ImageView imageView, final String uri, final int width, final int height,
			Bitmap loadingBitmap) {
		if (imageView == null) {
			return;
		}
		PENDING.put(imageView, uri);
		if (loadingBitmap != null) {
			imageView.setImageBitmap(loadingBitmap);
		} else if (loadingImage != 0) {
			imageView.setImageResource(loadingImage);
		}
		if (uri == null || uri.length() == 0) {
			return;
		}
		if (executor == null) {
			executor = Executors.newFixedThreadPool(Math.max(1, threadSize), r -> {
				Thread t = new Thread(r, "FinalBitmap");
				t.setDaemon(true);
				return t;
			});
		}
		executor.execute(() -> {
			final Bitmap bitmap = load(uri, width, height);
			new Handler(Looper.getMainLooper()).post(() -> {
				if (PENDING.get(imageView) != uri) {
					return;
				}
				if (bitmap != null) {
					imageView.setImageBitmap(bitmap);
				} else if (loadfailImage != 0) {
					imageView.setImageResource(loadfailImage);
				}
				PENDING.remove(imageView);
			});
		});
	}

	private static Bitmap load(String uri, int width, int height) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		try {
			if (uri.startsWith("http://") || uri.startsWith("https://")) {
				HttpURLConnection conn = (HttpURLConnection) new URL(uri).openConnection();
				conn.setConnectTimeout(15000);
				conn.setReadTimeout(15000);
				try {
					if (conn.getResponseCode() >= 300) {
						return null;
					}
					InputStream in = conn.getInputStream();
					try {
						return scale(BitmapFactory.decodeStream(in, null, options), width, height);
					} finally {
						in.close();
					}
				} finally {
					conn.disconnect();
				}
			}
			return scale(BitmapFactory.decodeFile(uri, options), width, height);
		} catch (Exception e) {
			return null;
		}
	}

	private static Bitmap scale(Bitmap bitmap, int width, int height) {
		if (bitmap == null || width <= 0 || height <= 0
				|| (bitmap.getWidth() <= width && bitmap.getHeight() <= height)) {
			return bitmap;
		}
		float f = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
		return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * f)),
				Math.max(1, Math.round(bitmap.getHeight() * f)), true);
	}
}
