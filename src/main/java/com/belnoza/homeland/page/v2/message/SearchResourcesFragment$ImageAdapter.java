/*
 * Fragment version of the resources grid adapter. It serves sixteen tiles that match images to the
 * fragment's resourceItems by index. The constructor installs a new imageCache on the fragment,
 * which getView fills and reads and which the fragment clears in onDestroy.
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

public class SearchResourcesFragment$ImageAdapter extends BaseAdapter{
	final SearchResourcesFragment fragment;
	Context context;

	public SearchResourcesFragment$ImageAdapter(SearchResourcesFragment f,
			Context c) {
		super();
		fragment = f;
		fragment.imageCache = new BitmapCache(c);
		context = c;
	}

	/**
	 * Field initializers run before the constructor body despite sitting below it. The sixteen
	 * entries set getCount and must line up one to one with resourceItems.
	 */
	private Integer[] images = { Integer.valueOf(R.drawable.my_query1),
			Integer.valueOf(R.drawable.my_query2),
			Integer.valueOf(R.drawable.my_query12), Integer.valueOf(R.drawable.street3),
			Integer.valueOf(R.drawable.my_query5), Integer.valueOf(R.drawable.my_query3),
			Integer.valueOf(R.drawable.my_query4), Integer.valueOf(R.drawable.my_query6),
			Integer.valueOf(R.drawable.my_query7), Integer.valueOf(R.drawable.my_query8),
			Integer.valueOf(R.drawable.my_query9), Integer.valueOf(R.drawable.my_query10),
			Integer.valueOf(R.drawable.my_query11), Integer.valueOf(R.drawable.my_query18),
			Integer.valueOf(R.drawable.my_query19), Integer.valueOf(R.drawable.my_query20)};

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
		SearchResourcesFragmentViewHolder holder = null;
		if (convertView == null) {
			holder = new SearchResourcesFragmentViewHolder(this);
			// Uses the host activity's inflater. fragment.activity is assigned before initGrid
			// creates this adapter.
			convertView = fragment.activity.getLayoutInflater().inflate(
					R.layout.cultural_textview_notborder_v2, null);
			holder.icon = (ImageView) convertView
					.findViewById(R.id.main_images);
			holder.icon.setPadding(0, 5, 0, 2);
			holder.title = (TextView) convertView
					.findViewById(R.id.main_text);
			convertView.setTag(holder);
		} else {
			holder = (SearchResourcesFragmentViewHolder) convertView
					.getTag();
		}
		// The drawable is decoded and cached on every bind, and the icon is then read back from
		// the cache.
		fragment.imageCache.putBitmap(images[position], BitmapUtils
				.decodeResource(context, images[position].intValue()));
		holder.icon.setImageBitmap(fragment.imageCache
				.getBitmap(images[position].intValue()));
		holder.icon.setAdjustViewBounds(false);
		holder.title.setText(fragment.resourceItems[position]);
		return convertView;
	}

}
