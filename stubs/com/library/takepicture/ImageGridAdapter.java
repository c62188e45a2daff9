/*
 * Stand-in for the photo-album picker library's com.library.takepicture.ImageGridAdapter (outside library):
 * the pictures of one album as a grid; tapping a picture picks it or drops it. The picks are kept in map
 * (image path by position); at most 8 can be picked, a 9th is refused with message 0 to the handler. After
 * each change the SelectCountCallback gets the count.
 */
package com.library.takepicture;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ImageGridAdapter extends BaseAdapter {
	private static final int MAX_SELECTION = 8;
	private final Context context;
	private final List<ImageItem> dataList;
	private final Handler handler;
	private SelectCountCallback textCallback;
	public Map<String, String> map = new LinkedHashMap<String, String>();

	public ImageGridAdapter(Context context, List<ImageItem> list, Handler handler) {
		this.context = context;
		this.dataList = list;
		this.handler = handler;
	}

	public void setTextCallback(SelectCountCallback callback) {
		textCallback = callback;
	}

	@Override
	public int getCount() {
		return dataList == null ? 0 : dataList.size();
	}

	@Override
	public Object getItem(int position) {
		return dataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		FrameLayout cell = (FrameLayout) convertView;
		if (cell == null) {
			int size = (int) (100 * context.getResources().getDisplayMetrics().density);
			cell = new FrameLayout(context);
			cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
			ImageView image = new ImageView(context);
			image.setScaleType(ImageView.ScaleType.CENTER_CROP);
			cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));
			TextView check = new TextView(context);
			check.setText("\u2713");
			check.setTextColor(Color.WHITE);
			check.setBackgroundColor(0xff2e7d32);
			check.setPadding(8, 0, 8, 0);
			cell.addView(check, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));
		}
		final ImageItem item = dataList.get(position);
		final ImageView image = (ImageView) cell.getChildAt(0);
		final TextView check = (TextView) cell.getChildAt(1);
		image.setImageBitmap(thumbnail(item.imagePath));
		check.setVisibility(item.isSelected ? View.VISIBLE : View.GONE);
		image.setOnClickListener(v -> {
			String path = item.imagePath;
			if (!item.isSelected && map.size() >= MAX_SELECTION) {
				if (handler != null) {
					handler.sendEmptyMessage(0);
				}
				return;
			}
			item.isSelected = !item.isSelected;
			check.setVisibility(item.isSelected ? View.VISIBLE : View.GONE);
			if (item.isSelected) {
				map.put(String.valueOf(position), path);
			} else {
				map.remove(String.valueOf(position));
			}
			if (textCallback != null) {
				textCallback.showCount(map.size());
			}
		});
		return cell;
	}

	/** The picture at path scaled down to about 200 pixels, or null when it can't be read. */
	static Bitmap thumbnail(String path) {
		if (path == null) {
			return null;
		}
		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, o);
		o.inSampleSize = 1;
		while (o.outWidth / (o.inSampleSize * 2) >= 200 && o.outHeight / (o.inSampleSize * 2) >= 200) {
			o.inSampleSize *= 2;
		}
		o.inJustDecodeBounds = false;
		return BitmapFactory.decodeFile(path, o);
	}
}
