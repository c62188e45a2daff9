package com.fenvalio.maps.util;

import android.content.Context;

import java.io.IOException;

/**
 * Puts the map engine's style files (assets folder named after the style) into the style directory.
 */
public class StyleAssets {

	/**
	 * Copies every file of the asset folder style into dir when modified is set or a file is
	 * missing there. A missing folder copies nothing.
	 */
	public static void prepareStyle(Context context, String style, String dir, boolean modified) {
		String[] names;
		try {
			names = context.getAssets().list(style);
		} catch (IOException e) {
			return;
		}
		if (names == null) {
			return;
		}
		FileUtils.ensureDirectory(dir);
		for (String name : names) {
			AssetUtils.copyAsset(context, style + "/" + name, dir + name, modified);
		}
	}
}
