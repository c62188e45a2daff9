/*
 * Stand-in for the photo-album picker library's com.library.takepicture.ChoosePicActivity (outside library):
 * shows every picture of the device's album (AlbumHelper) in a grid; tapping one ends the screen with
 * RESULT_OK and the picture's file path as the extra "album".
 */
package com.library.takepicture;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class ChoosePicActivity extends Activity {
	final List<ImageItem> items = new ArrayList<ImageItem>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle("相册");
		AlbumHelper helper = AlbumHelper.getInstance();
		helper.init(getApplicationContext());
		for (ImageBucket bucket : helper.getImagesBucketList(true)) {
			items.addAll(bucket.imageList);
		}
		final int size = (int) (100 * getResources().getDisplayMetrics().density);
		GridView grid = new GridView(this);
		grid.setNumColumns(3);
		grid.setAdapter(new BaseAdapter() {
			@Override
			public int getCount() {
				return items.size();
			}

			@Override
			public Object getItem(int position) {
				return items.get(position);
			}

			@Override
			public long getItemId(int position) {
				return position;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				ImageView image = (ImageView) convertView;
				if (image == null) {
					image = new ImageView(ChoosePicActivity.this);
					image.setScaleType(ImageView.ScaleType.CENTER_CROP);
					image.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
				}
				image.setImageBitmap(ImageGridAdapter.thumbnail(items.get(position).imagePath));
				return image;
			}
		});
		grid.setOnItemClickListener((parent, view, position, id) -> {
			setResult(RESULT_OK, new Intent().putExtra("album", items.get(position).imagePath));
			finish();
		});
		setContentView(grid);
	}
}
