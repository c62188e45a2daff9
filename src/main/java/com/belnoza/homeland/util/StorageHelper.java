/*
 * Locates the root of external storage when it is mounted.
 */
package com.belnoza.homeland.util;

import android.os.Environment;

public class StorageHelper {

	/**
	 * 外部存储根目录（以"/"结尾），未挂载时返回null
	 */
	public static String getRootPath() {
		if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			return null;
		}
		return Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
	}
}
