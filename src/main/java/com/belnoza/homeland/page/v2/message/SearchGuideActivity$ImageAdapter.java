/*
 * Feeds the activity's guide grid three fixed tiles. Each tile pairs the icon at one index of
 * images with the label at the same index of the activity's guideItems. The constructor replaces
 * the activity's imageCache with a new cache, which getView writes and reads and which the
 * activity clears on destroy.
 */
package com.belnoza.homeland.page.v2.message;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.util.BitmapCache;
import com.belnoza.homeland.util.BitmapUtils;

public class SearchGuideActivity$ImageAdapter extends BaseAdapter {
	final SearchGuideActivity activity;
	Context mContext;
	/**
	 * Its length sets getCount, so guideItems needs at least as many entries or getView throws at
	 * the missing index.
	 */
	private Integer[] images = { Integer.valueOf(R.drawable.wq_two1_v2),
			Integer.valueOf(R.drawable.wq_two2_v2),
			Integer.valueOf(R.drawable.wq_two3_v2) };

	public SearchGuideActivity$ImageAdapter(SearchGuideActivity activity, Context c) {
		this.activity = activity;
		activity.imageCache = new BitmapCache(c);

		mContext = c;
	}

	public int getCount() {
		return images.length;
	}

	/**
	 * Tiles carry no item data or ids; the position alone identifies a tile.
	 */
	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		SearchGuideViewHolder mViewHolder = null;
		// A fresh row is inflated only when no recycled view is given. A recycled view brings its
		// holder back through the tag.
		if (convertView == null) {
			mViewHolder = new SearchGuideViewHolder(this);
			convertView = activity.getLayoutInflater().inflate(
					R.layout.cultural_textview_notborder_v2, null);
			mViewHolder.icon = (ImageView) convertView
					.findViewById(R.id.main_images);
			mViewHolder.icon.setPadding(0, 5, 0, 2);
			mViewHolder.title = (TextView) convertView
					.findViewById(R.id.main_text);
			convertView.setTag(mViewHolder);
		} else {
			mViewHolder = (SearchGuideViewHolder) convertView.getTag();
		}

		// Each call decodes the resource again and stores it under its id before reading it back,
		// so the icon comes from the entry just written.
		activity.imageCache.putBitmap(images[position],
				BitmapUtils.decodeResource(mContext, images[position].intValue()));
		mViewHolder.icon.setImageBitmap(activity.imageCache
				.getBitmap(images[position].intValue()));
		mViewHolder.icon.setAdjustViewBounds(false);
		mViewHolder.title.setText(activity.guideItems[position]);
		return convertView;
	}
}
