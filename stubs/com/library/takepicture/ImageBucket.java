/*
 * Stand-in for the photo-album picker library's com.library.takepicture.ImageBucket (outside library): one
 * album (folder) of pictures; imageList is an ArrayList, so it can go into an Intent as a Serializable.
 */
package com.library.takepicture;

import java.util.ArrayList;
import java.util.List;

public class ImageBucket {
	public int count = 0;
	public String bucketName;
	public List<ImageItem> imageList = new ArrayList<ImageItem>();
}
