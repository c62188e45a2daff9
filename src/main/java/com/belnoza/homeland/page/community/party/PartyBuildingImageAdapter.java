/*
 * Feeds the party-building grid. Each cell comes from one drawable in images and shows the decoded
 * bitmap with the caption from the activity's titles at the same index. The constructor puts a new
 * BitmapCache on the activity, which the activity clears when destroyed.
 */
package com.belnoza.homeland.page.community.party;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.util.BitmapCache;
import com.belnoza.homeland.util.BitmapUtils;

public class PartyBuildingImageAdapter extends BaseAdapter {
	final PartyBuildingActivity activity;
	/**
	 * Two entries, so getCount returns 2 and positions 0 and 1 index both this array and titles.
	 */
	private Integer[] images = { R.drawable.my_query13, R.drawable.my_query14 };
	Context context;

	public PartyBuildingImageAdapter(PartyBuildingActivity activity, Context context) {
		this.activity = activity;
		activity.imageLoader = new BitmapCache(context);
		this.context = context;
	}

	@Override
	public int getCount() {
		return images.length;
	}

	@Override
	public Object getItem(int position) {
		// No backing item or id is exposed; clicks are handled by position alone.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageAdapterHolder holder = null;
		// A new row is inflated and set up once, then reused through the holder stored as its tag.
		if (null == convertView) {
			holder = new ImageAdapterHolder(this);
			convertView = (View) activity.getLayoutInflater().inflate(R.layout.cultural_textview_notborder_v2, null);
			holder.imageView = (ImageView) convertView.findViewById(R.id.main_images);
			holder.imageView.setPadding(5, 9, 5, 0);
			holder.textView = (TextView) convertView.findViewById(R.id.main_text);
			holder.textView.setGravity(Gravity.CENTER);
			convertView.setTag(holder);
		} else {
			holder = (ImageAdapterHolder) convertView.getTag();
		}

		// Every getView decodes the drawable again and stores it under its resource id before
		// reading it back from the cache.
		activity.imageLoader.putBitmap(images[position], BitmapUtils.decodeResource(context, images[position]));
		holder.imageView.setImageBitmap(activity.imageLoader.getBitmap(images[position]));
		holder.imageView.setAdjustViewBounds(false);
		holder.textView.setText(activity.titles[position]);
		return convertView;
	}
}
