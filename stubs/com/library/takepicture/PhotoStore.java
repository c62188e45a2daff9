/*
 * Stand-in for the photo-album picker library's shared store of picked photos,
 * com.library.takepicture.PhotoStore (outside library): static, shared by the screens of one report.
 * paths holds the picked photos' file paths; currentIndex counts the photos already shown; maxSelection is
 * the most that may be picked; selectionActive is set while a pick is under way.
 */
package com.library.takepicture;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhotoStore {
	public static List<String> paths = new ArrayList<String>();
	public static int currentIndex = 0;
	public static int maxSelection = 8;
	public static boolean selectionActive = false;

	public static File getFile(String path) {
		return new File(path);
	}

	/** Forgets the picked photos. */
	public static void clear() {
		paths.clear();
		currentIndex = 0;
		selectionActive = false;
	}
}
