/*
 * Supplies one grid cell per drawable id in the fragment's imageIds array. The constructor
 * replaces the fragment's bitmapCache. Each getView inflates a fresh layout, decodes the drawable,
 * stores it in that cache and reads it back into the image view.
 */
package com.belnoza.homeland.page.v2.safeness.haizhu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.util.BitmapCache;
import com.belnoza.homeland.util.BitmapUtils;

public class HomeSafenessFragment$ImageAdapter extends BaseAdapter {
    final HomeSafenessFragment fragment;
	Context context;
	
	public HomeSafenessFragment$ImageAdapter(HomeSafenessFragment fragment,Context context) {
		super();
		this.fragment = fragment;
		fragment.bitmapCache = new BitmapCache(context);
		this.context = context;
	}

	@Override
	public int getCount() {
		return fragment.imageIds.length;
	}

	@Override
	public Object getItem(int position) {
		// getItem returns null and getItemId returns 0 for every position, so click handling can
		// rely only on the position.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is never reused, so every call inflates a layout and decodes the bitmap
		// again.
		View rootView = fragment.activity.getLayoutInflater().inflate(R.layout.cultural_textview_v3, null);		
		ImageView imageView = (ImageView) rootView.findViewById(R.id.main_images1);
		fragment.bitmapCache.putBitmap(fragment.imageIds[position], BitmapUtils.decodeResource(context, fragment.imageIds[position].intValue()));
		imageView.setImageBitmap(fragment.bitmapCache.getBitmap(fragment.imageIds[position].intValue()));
		imageView.setAdjustViewBounds(false);	
		return rootView;
	}

}
