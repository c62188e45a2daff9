/*
 * Fragment version of the guide grid adapter. It serves three icon-and-label tiles, matching
 * images to the fragment's guideItems by index. The constructor installs a new imageCache on the
 * fragment, which getView fills and reads and which the fragment clears in onDestroy.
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

public class SearchGuideFragment$ImageAdapter extends BaseAdapter {
	Context mContext;
	final SearchGuideFragment fragment;
	/**
	 * Its length sets getCount, so guideItems needs at least this many labels or getView throws.
	 */
	private Integer[] images = { Integer.valueOf(R.drawable.wq_two1_v2),
			Integer.valueOf(R.drawable.wq_two2_v2),
			Integer.valueOf(R.drawable.wq_two3_v2) };

	public SearchGuideFragment$ImageAdapter(SearchGuideFragment f, Context c) {
		fragment = f;
		fragment.imageCache = new BitmapCache(c);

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
		SearchGuideFragmentViewHolder mViewHolder = null;
		if (convertView == null) {
			mViewHolder = new SearchGuideFragmentViewHolder(this);
			// fragment.activity is set in onActivityCreated before initGrid creates this adapter,
			// so it is non-null when rows are built.
			convertView = fragment.activity.getLayoutInflater().inflate(
					R.layout.cultural_textview_notborder_v2, null);
			mViewHolder.icon = (ImageView) convertView
					.findViewById(R.id.main_images);
			mViewHolder.icon.setPadding(0, 5, 0, 2);
			mViewHolder.title = (TextView) convertView
					.findViewById(R.id.main_text);
			convertView.setTag(mViewHolder);
		} else {
			mViewHolder = (SearchGuideFragmentViewHolder) convertView.getTag();
		}

		// The drawable is decoded and cached on every call, then read back from the cache for the
		// icon.
		fragment.imageCache.putBitmap(images[position],
				BitmapUtils.decodeResource(mContext, images[position].intValue()));
		mViewHolder.icon.setImageBitmap(fragment.imageCache
				.getBitmap(images[position].intValue()));
		mViewHolder.icon.setAdjustViewBounds(false);
		mViewHolder.title.setText(fragment.guideItems[position]);
		return convertView;
	}
}
