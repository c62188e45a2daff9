/*
 * Feeds HomeActivity's menu grid, one cell for each entry in homeIcons. Each cell decodes its icon
 * into the activity's BitmapCache, shows it from there, and labels it with the title at the same
 * index in homeTitles.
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

/**
 * 该类负责分布控制表格布局数量，以及图标界面控制
 *
 */
public class HomeActivityImageAdapter extends BaseAdapter {
	final HomeActivity activity;
	Context context;

	public HomeActivityImageAdapter(HomeActivity indexPage, Context c) {
		this.activity = indexPage;
		// The cache is created here and stored on the activity, which clears it in onDestroy.
		this.activity.bitmapLoader = new BitmapCache(c);
		context = c;
	}

	public int getCount() {
		// Eight icons give eight cells. homeTitles is indexed by the same positions, so it must
		// not be shorter.
		return activity.homeIcons.length;
	}

	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		// A fresh cell is inflated on every call.
		View view = activity.getLayoutInflater().inflate(
				R.layout.cultural_textview_v2, null);
		ImageView imageView = (ImageView) view.findViewById(R.id.main_images);
		// The icon's drawable id is the cache key: the bitmap is decoded, stored and then fetched
		// for display.
		activity.bitmapLoader.putBitmap(activity.homeIcons[position], BitmapUtils.decodeResource(context, activity.homeIcons[position]));
		imageView.setImageBitmap(activity.bitmapLoader.getBitmap(activity.homeIcons[position]));
		imageView.setAdjustViewBounds(false);
		
		TextView tv = (TextView) view.findViewById(R.id.main_text);
		// The title at the icon's index labels the cell, centred under it.
		tv.setText(activity.homeTitles[position]);
		tv.setGravity(Gravity.CENTER);
		return view;
	}

}
