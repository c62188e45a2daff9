/*
 * Stand-in for the photo-album picker library's com.library.takepicture.ImageItem (outside library): one
 * picture of the device's album (MediaStore id, file path, thumbnail path if any, picked or not).
 */
package com.library.takepicture;

import java.io.Serializable;

public class ImageItem implements Serializable {
	public String imageId;
	public String thumbnailPath;
	public String imagePath;
	public boolean isSelected = false;
}
