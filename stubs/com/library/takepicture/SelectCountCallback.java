/*
 * Stand-in for the photo-album picker library's com.library.takepicture.SelectCountCallback (outside
 * library): ImageGridAdapter tells it how many pictures are picked after each change.
 */
package com.library.takepicture;

public interface SelectCountCallback {
	void showCount(int count);
}
