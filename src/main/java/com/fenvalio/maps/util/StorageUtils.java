/*
 * Resolves Android storage locations: the app's private files directory under the data directory,
 * the external storage root when it is mounted, and that volume's free and total sizes through
 * StatFs. basePath stays null until initBasePath is called with a non-null Context.
 */
package com.fenvalio.maps.util;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class StorageUtils {

	public static String basePath;

	public static String getBasePath() {
		return basePath;
	}

	/**
	 * 获取目录下的文件 ，并排序
	 */
	public static List<String> listSortedFiles(final String dir,
			final Comparator<String> comparator) {
		File file = new File(dir);
		if (file == null || (!file.isDirectory())) {
			return null;
		}
		String[] list = file.list();
		List<String> sortedList = new ArrayList<String>();
		for (int i = 0; i < list.length; i++) {
			sortedList.add(list[i]);
		}
		Collections.sort(sortedList, comparator);
		return sortedList;
	}

	public static boolean initBasePath(Context context) {
		boolean result = true;

		if (null == context) {
			return false;
		}

		// "/data/data/<package>/files/"
		String basePath = Environment.getDataDirectory().toString() + "/data/"
				+ context.getPackageName() + "/files/";
		StorageUtils.basePath = basePath;
		// basePath is assigned before the directory check, so it remains set even when this method
		// returns false.
		if (!FileUtils.ensureDirectory(basePath)) {
			result = false;
		}
		return result;
	}

	/**
	 * Unlike basePath, the fallback path has no trailing slash, so a caller appending a name must
	 * add one.
	 */
	public static String getStoragePath(Context context) {
		String storagePath;
		if (isExternalMounted()) {
			storagePath = Environment.getExternalStorageDirectory()
					.toString();
		} else {
			// "/data"
			final String path1 = Environment.getDataDirectory()
					.toString();
			// "/data/data/"
			final String path2 = path1 + "/data/";
			// "/data/data/<package>"
			final String path3 = path2 + context.getPackageName();
			storagePath = path3 + "/files";
		}
		return storagePath;
	}

	/**
	 * A read-only mount (MEDIA_MOUNTED_READ_ONLY) does not count as mounted.
	 */
	public static boolean isExternalMounted() {
		return Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
	}

	public static String getExternalStoragePath() {
		String externalStoragePath = null;
		if (isExternalMounted()) {
			externalStoragePath = Environment.getExternalStorageDirectory()
					.toString();
		}
		return externalStoragePath;
	}

	/**
	 * Multiplies in long because blockSize is long: 1,000,000 blocks of 4096 bytes gives
	 * 4,096,000,000, which is beyond int range. Returns 0 when external storage is not mounted.
	 */
	public static long getExternalFreeSize() {
		long free = 0;
		if (isExternalMounted()) {
			File path = Environment.getExternalStorageDirectory();
			StatFs stat = new StatFs(path.getPath());
			long blockSize = stat.getBlockSize();
			free = stat.getFreeBlocks() * blockSize;
		}
		return free;
	}

	public static long getExternalTotalSize() {
		long total = 0;
		if (isExternalMounted()) {
			File path = Environment.getExternalStorageDirectory();
			StatFs stat = new StatFs(path.getPath());
			long blockSize = stat.getBlockSize();
			total = stat.getBlockCount() * blockSize;
		}
		return total;
	}
}
