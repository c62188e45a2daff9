/*
 * Supplies the eight icon-and-label cells of HomeActivity2's grid, reading iconIds and iconLabels
 * from the activity by position. The constructor installs a new BitmapCache as the activity's
 * imageCache, and getView decodes each cell's drawable, stores it there under its resource id and
 * shows it.
 */
package com.belnoza.homeland.page.v2;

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

public class HomeActivity2ImageAdapter extends BaseAdapter {
	final HomeActivity2 activity;
	Context context;

	public HomeActivity2ImageAdapter(final HomeActivity2 activity, Context con) {
		super();
		this.activity = activity;
		activity.imageCache = new BitmapCache(con);
		context = con;
	}

	@Override
	public int getCount() {
		// The count follows iconIds, so iconLabels needs at least as many entries.
		return activity.iconIds.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View layout = activity.getLayoutInflater().inflate(R.layout.cultural_textview_v2, null);
		ImageView iv = (ImageView) layout.findViewById(R.id.main_images);
		// Keyed by resource id, so each getView call for a position decodes and stores that icon
		// again before reading it back.
		activity.imageCache.putBitmap(activity.iconIds[position], BitmapUtils.decodeResource(context, activity.iconIds[position]));
		iv.setImageBitmap(activity.imageCache.getBitmap(activity.iconIds[position]));
		iv.setAdjustViewBounds(false);
		TextView tv = (TextView) layout.findViewById(R.id.main_text);
		tv.setText(activity.iconLabels[position]);
		tv.setGravity(Gravity.CENTER);
		return layout;
	}
}
