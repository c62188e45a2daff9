/*
 * Stand-in for the photo-album picker library's com.library.takepicture.AlbumHelper (outside library): reads
 * the device's pictures through MediaStore and groups them by album (bucket).
 */
package com.library.takepicture;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AlbumHelper {
	private static final AlbumHelper INSTANCE = new AlbumHelper();
	private Context context;
	private List<ImageBucket> buckets;

	private AlbumHelper() {
	}

	public static AlbumHelper getInstance() {
		return INSTANCE;
	}

	public void init(Context context) {
		this.context = context;
	}

	/** The albums with their pictures; read again from MediaStore when refresh is set or on first use. */
	public List<ImageBucket> getImagesBucketList(boolean refresh) {
		if (buckets != null && !refresh) {
			return buckets;
		}
		Map<String, ImageBucket> map = new LinkedHashMap<String, ImageBucket>();
		Cursor c = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				new String[] { MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
						MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME },
				null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
		if (c != null) {
			try {
				while (c.moveToNext()) {
					ImageBucket bucket = map.get(c.getString(2));
					if (bucket == null) {
						bucket = new ImageBucket();
						bucket.bucketName = c.getString(3);
						map.put(c.getString(2), bucket);
					}
					ImageItem item = new ImageItem();
					item.imageId = c.getString(0);
					item.imagePath = c.getString(1);
					bucket.imageList.add(item);
					bucket.count++;
				}
			} finally {
				c.close();
			}
		}
		buckets = new ArrayList<ImageBucket>(map.values());
		return buckets;
	}
}
