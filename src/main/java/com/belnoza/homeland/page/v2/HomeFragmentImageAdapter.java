/*
 * Supplies HomeFragment's eight grid cells from its iconIds and iconLabels by position, installing
 * a new BitmapCache as the fragment's imageCache on construction and decoding, caching and showing
 * each icon in getView.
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

public class HomeFragmentImageAdapter extends BaseAdapter {
	final HomeFragment fragment;
	Context context;

	public HomeFragmentImageAdapter(final HomeFragment fragment, Context con) {
		super();
		this.fragment = fragment;
		fragment.imageCache = new BitmapCache(con);
		context = con;
	}

	@Override
	public int getCount() {
		return fragment.iconIds.length;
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
		// Inflates through fragment.activity, which onActivityCreated sets before initViews
		// creates this adapter; the cell is inflated with no parent, so every call builds a new
		// view.
		View layout = fragment.activity.getLayoutInflater().inflate(
				R.layout.cultural_textview_v2, null);
		ImageView iv = (ImageView) layout.findViewById(R.id.main_images);
		fragment.imageCache.putBitmap(fragment.iconIds[position], BitmapUtils.decodeResource(context, fragment.iconIds[position]));
		iv.setImageBitmap(fragment.imageCache.getBitmap(fragment.iconIds[position]));
		iv.setAdjustViewBounds(false);
		TextView tv = (TextView) layout.findViewById(R.id.main_text);
		tv.setText(fragment.iconLabels[position]);
		tv.setGravity(Gravity.CENTER);
		return layout;
	}
}
