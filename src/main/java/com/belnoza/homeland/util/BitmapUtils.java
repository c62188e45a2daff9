/*
 * Static bitmap helpers. decodeFile measures the image bounds first, then decodes it scaled down
 * by a power of two. compressToFile uses it to write a scaled JPEG at quality 80 into AppConfig's
 * DCIM folder. decodeResource decodes in RGB_565, and recycleBitmap tolerates null or already
 * recycled bitmaps.
 */
package com.belnoza.homeland.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

	/** 压缩后照片长边的最大像素 */
	private static final int MAX_SIDE = 800;

	/**
	 * 解码图片资源（RGB_565，省内存）
	 */
	public static Bitmap decodeResource(Context context, int resId) {
		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inPreferredConfig = Bitmap.Config.RGB_565;
		return BitmapFactory.decodeStream(context.getResources().openRawResource(resId), null, opt);
	}

	/**
	 * 解码图片文件，长边大于MAX_SIDE时按2的倍数缩小
	 */
	public static Bitmap decodeFile(String path) {
		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inJustDecodeBounds = true;
		// With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels are
		// decoded.
		BitmapFactory.decodeFile(path, opt);
		int sample = 1;
		// The sample doubles while the long side divided by twice the sample is at least MAX_SIDE.
		// For 3000x2000: 3000/2=1500 gives 2, then 3000/4=750 stops, so it decodes at 1500x1000.
		// The long side can therefore stay just under twice MAX_SIDE.
		while (Math.max(opt.outWidth, opt.outHeight) / (sample * 2) >= MAX_SIDE) {
			sample *= 2;
		}
		opt.inJustDecodeBounds = false;
		opt.inSampleSize = sample;
		return BitmapFactory.decodeFile(path, opt);
	}

	public static void recycleBitmap(Bitmap bitmap) {
		if (bitmap != null && !bitmap.isRecycled()) {
			bitmap.recycle();
		}
	}

	/**
	 * 把拍得的照片缩小、压缩为JPEG，存入相册目录，返回新文件
	 */
	public static File compressToFile(String path, Context context) throws IOException {
		Bitmap bitmap = decodeFile(path);
		// A file that cannot be decoded becomes an IOException instead of a null bitmap.
		if (bitmap == null) {
			throw new IOException("cannot decode " + path);
		}
		// The name is built from the current time in milliseconds.
		File file = new File(AppConfig.getDcimPath(context), "IMG_" + System.currentTimeMillis() + ".jpg");
		FileOutputStream out = new FileOutputStream(file);
		try {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
		} finally {
			// finally closes the stream and recycles the bitmap even if compress throws, so only
			// the File leaves this method.
			out.close();
			recycleBitmap(bitmap);
		}
		return file;
	}
}
