package com.belnoza.homeland.page.query.street;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.util.BitmapCache;
import com.belnoza.homeland.util.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the module icon grid. Each string added through addItem is a key into the activity's
 * imageIdMap for the icon and nameMap for the label. Every item view gets an
 * ImageItemClickListener that carries its position.
 */
public class StreetQuerysImageAdapter extends BaseAdapter {

	Context context;
	final StreetQuerysActivity activity;
	private LayoutInflater mInflater;
	List<String> array;

	public StreetQuerysImageAdapter(StreetQuerysActivity activity3,
			Context context) {
		this.activity = activity3;

		// Side effect: the constructor creates the activity's BitmapCache, which the activity
		// clears in onDestroy.
		activity.imageLoader = new BitmapCache(context);
		this.context = context;

		array = new ArrayList<String>();
		mInflater = LayoutInflater.from(this.context);
	}

	public void addItem(String string) {
		array.add(string);
	}

	@Override
	public int getCount() {
		return array.size();
	}

	@Override
	public Object getItem(int arg0) {
		// getItem returns null and getItemId returns 0, so callers must work from the position
		// instead.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		ImageViewHolder holder;
		// Inflates and finds the child views only for a new row; a recycled row reuses the holder
		// stored in its tag.
		if (convertView == null) {
			holder = new ImageViewHolder(this);

			convertView = mInflater.inflate(
					R.layout.cultural_textview_notborder_v2, null);
			holder.icon = (ImageView) convertView
					.findViewById(R.id.main_images);
			holder.icon.setPadding(5, 9, 5, 0);
			holder.title = (TextView) convertView.findViewById(R.id.main_text);
			holder.title.setGravity(Gravity.CENTER);
			convertView.setTag(holder);
		} else {
			holder = (ImageViewHolder) convertView.getTag();
		}

		// Each bind decodes the resource again and stores it under its resource id before reading
		// it back. A key missing from imageIdMap yields null, and intValue() then throws.
		activity.imageLoader.putBitmap(activity.imageIdMap.get(array.get(position)),
				BitmapUtils.decodeResource(context,
						activity.imageIdMap.get(array.get(position)).intValue()));
		holder.icon.setImageBitmap(activity.imageLoader.getBitmap(activity.imageIdMap
				.get(array.get(position)).intValue()));

		holder.icon.setAdjustViewBounds(false);

		holder.title.setText(activity.nameMap.get(array.get(position)));

		// A fresh listener is set on every bind, so a recycled view always reports its current
		// position.
		convertView.setOnClickListener(new ImageItemClickListener(this, position));
		return convertView;
	}


}
