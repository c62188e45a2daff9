/*
 * Supplies the two cells of the WorkQueryActivity grid. Each cell shows an icon from a fixed
 * drawable list, plus the title, description and data-source text read from the activity's
 * parallel arrays at the same index. The constructor creates a new BitmapCache and stores it on
 * the activity, which clears it in onDestroy.
 */
package com.belnoza.homeland.page.workQuery;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.util.BitmapCache;
import com.belnoza.homeland.util.BitmapUtils;
import com.belnoza.homeland.util.DateUtils;

public class ImageAdapter extends BaseAdapter {
	
	/**
	 * getCount returns this length (2), so the activity's titles, descriptions and dataSources
	 * arrays need at least this many entries or getView fails on the index.
	 */
	private Integer[] images = { R.drawable.wq_two1, R.drawable.wq_two2};
	
	final WorkQueryActivity activity;
	Context mContext;

	public ImageAdapter(WorkQueryActivity activity, Context context) {
		super();
		this.activity = activity;
		// Any cache the activity already held is replaced by this new one.
		activity.imageCache = new BitmapCache(context );
		mContext = context;
	}

	@Override
	public int getCount() {
		return images.length;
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
		WorkQueryViewHolder holder;
		// A view is inflated and searched only when the grid has none to recycle; the holder kept
		// as its tag lets a reused view skip findViewById.
		if (convertView == null) {
			holder = new WorkQueryViewHolder(this);
			convertView = activity.getLayoutInflater().inflate(
					R.layout.work_query_textview, null);
			holder.icon = (ImageView) convertView
					.findViewById(R.id.main_images);
			holder.icon
					.setPadding(0, 5, 0, 2);
			holder.title = (TextView) convertView.findViewById(R.id.main_text);
			holder.subtitle = (TextView) convertView
					.findViewById(R.id.right_text);
			holder.bottomText = (TextView) convertView
					.findViewById(R.id.right_bottom);

			convertView.setTag(holder);
		} else {
			holder = (WorkQueryViewHolder) convertView.getTag();
		}

		// The bitmap is decoded and put into the cache on every bind, then read straight back, so
		// each call to getView refills the cache entry for that drawable.
		activity.imageCache.putBitmap(images[position],
				BitmapUtils.decodeResource(mContext,images[position]));
		holder.icon.setImageBitmap(activity.imageCache.getBitmap(images[position]));
		holder.icon.setAdjustViewBounds(false);
		holder.title.setText(activity.titles[position]);
		holder.subtitle.setText(DateUtils.stripHtml(activity.descriptions[position]));
		holder.bottomText.setText(activity.dataSources[position]);
		
		return convertView;
	}

}
