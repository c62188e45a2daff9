/*
 * Adapts the activity's images and titles arrays to grid cells, one cell per image. Views are
 * recycled through a VolunteerServiceViewHolder stored in each cell's tag. Every bind decodes the
 * drawable into the activity's BitmapCache, keyed by resource id, then reads it back for the
 * ImageView.
 */
package com.belnoza.homeland.page.query;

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

public class VolunteerServiceAdapter extends BaseAdapter{
	
	final VolunteerServiceActivity activity;
	
	public VolunteerServiceAdapter(VolunteerServiceActivity activity,Context c) {
		super();
		this.activity = activity;
		// Stored on the activity so that its onDestroy can clear it; a new adapter replaces any
		// earlier cache.
		activity.bitmapCache = new BitmapCache(c);
		context = c;
	}

	Context context;
	
	public int getCount() {
		// The count follows images, so titles needs at least as many entries, or getView throws
		// ArrayIndexOutOfBoundsException for the extra positions.
		return activity.images.length;
	}
	/**
	 * Returns null here and 0 from getItemId for every position; only the position identifies a
	 * cell.
	 */
	public Object getItem(int arg0) {
		return null;
	}
	public long getItemId(int arg0) {
		return 0;
	}
	
	public View getView(int position, View convertView, ViewGroup parent) {
		VolunteerServiceViewHolder holder = null;
		// On first use the layout is inflated and its child lookups are cached in the holder;
		// recycled views reuse the holder from the tag.
		if(convertView == null){
			holder = new VolunteerServiceViewHolder(this);
			convertView = activity.getLayoutInflater().inflate(
					R.layout.cultural_textview_notborder_v2, null);
			holder.icon = (ImageView) convertView.findViewById(R.id.main_images);
			holder.icon.setPadding(5,9,5,0);
			holder.label = (TextView) convertView.findViewById(R.id.main_text);
			holder.label.setGravity(Gravity.CENTER);
			convertView.setTag(holder);
		}else{
			holder = (VolunteerServiceViewHolder) convertView.getTag();
		}
		//对imageview进行赋值
		activity.bitmapCache.putBitmap(activity.images[position], BitmapUtils.decodeResource(context,activity.images[position]));
		holder.icon.setImageBitmap(activity.bitmapCache.getBitmap(activity.images[position]));
		holder.icon.setAdjustViewBounds(false);
		holder.label.setText(activity.titles[position]);
		return convertView;
	}
}
