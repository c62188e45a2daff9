package com.belnoza.homeland.page.take;

import java.util.ArrayList;
import java.util.List;

/**
 * The far-view photos picked for the report (file paths), shared by the report screen, its grid and
 * the album picker.
 */
public class FarPhotoStore {

	public static List<String> paths = new ArrayList<String>();

	public static void reset() {
		paths.clear();
	}
}
