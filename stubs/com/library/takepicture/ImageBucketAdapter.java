/*
 * Stand-in for the photo-album picker library's com.library.takepicture.ImageBucketAdapter (outside library):
 * the albums as a list of cells (first picture, album name, picture count).
 */
package com.library.takepicture;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class ImageBucketAdapter extends BaseAdapter {
	private final Context context;
	private final List<ImageBucket> dataList;

	public ImageBucketAdapter(Context context, List<ImageBucket> list) {
		this.context = context;
		this.dataList = list;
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
	public View getView(int position, View convertView, ViewGroup parent) {
		LinearLayout cell = (LinearLayout) convertView;
		if (cell == null) {
			int size = (int) (100 * context.getResources().getDisplayMetrics().density);
			cell = new LinearLayout(context);
			cell.setOrientation(LinearLayout.VERTICAL);
			ImageView image = new ImageView(context);
			image.setScaleType(ImageView.ScaleType.CENTER_CROP);
			cell.addView(image, new LinearLayout.LayoutParams(size, size));
			cell.addView(new TextView(context));
		}
		ImageBucket bucket = dataList.get(position);
		((ImageView) cell.getChildAt(0)).setImageBitmap(bucket.imageList.isEmpty() ? null
				: ImageGridAdapter.thumbnail(bucket.imageList.get(0).imagePath));
		((TextView) cell.getChildAt(1)).setText(bucket.bucketName + " (" + bucket.count + ")");
		return cell;
	}
}
