package com.fenvalio.maps.util;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

/**
 * Copies files packed in the app's assets to the file system.
 */
public class AssetUtils {

	/**
	 * Copies the asset to path; an existing file is kept unless overwrite is set. Returns false
	 * when the asset is missing or cannot be written.
	 */
	public static boolean copyAsset(Context context, String assetName, String path, boolean overwrite) {
		if (!overwrite && new java.io.File(path).exists()) {
			return true;
		}
		try {
			InputStream in = context.getAssets().open(assetName);
			try {
				return FileUtils.writeStream(path, in);
			} finally {
				in.close();
			}
		} catch (IOException e) {
			return false;
		}
	}
}
