/*
 * Tries to compress a photo and falls back to the original path on any failure.
 */
package com.belnoza.homeland.util;

import android.content.Context;

public class ImageUtils {

	/**
	 * 压缩照片，返回压缩后文件的路径；压缩不了时返回原路径
	 */
	public static String compressImage(Context context, String path) {
		// Any exception from compressToFile is printed and swallowed, so callers always get a
		// path.
		try {
			return BitmapUtils.compressToFile(path, context).getAbsolutePath();
		} catch (Exception e) {
			e.printStackTrace();
			return path;
		}
	}
}
