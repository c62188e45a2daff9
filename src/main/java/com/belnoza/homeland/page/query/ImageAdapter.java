/*
 * Fills the MyQueryActivity grid with one cell per menu entry. It pairs the drawable at each
 * position in images with the title at the same index in the activity's menuTitles. Inflated cells
 * are reused through a holder kept in the view tag, and each bitmap passes through the activity's
 * BitmapCache before it is shown.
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

public class ImageAdapter extends BaseAdapter{
	
	final MyQueryActivity activity;
	
	public ImageAdapter(MyQueryActivity activity, Context c) {
		super();
		this.activity = activity;
		// The cache is stored on the activity so that the activity's onDestroy can clear it, and
		// building a second adapter replaces any earlier cache.
		activity.bitmapCache = new BitmapCache(c);
		context = c;
	}

	/**
	 * The order must match menuTitles position by position: both hold 18 entries, and getCount
	 * uses this array's length.
	 */
	private Integer[] images = {R.drawable.my_query1,R.drawable.my_query2,R.drawable.my_query12,
			R.drawable.street3,R.drawable.my_query13,R.drawable.volunteer4,
			R.drawable.my_query5,R.drawable.my_query3,R.drawable.my_query4,
			R.drawable.my_query6,R.drawable.my_query7,R.drawable.my_query8,
			R.drawable.my_query9,R.drawable.my_query10,R.drawable.my_query11,
			R.drawable.my_query18,R.drawable.my_query19,R.drawable.my_query20
			};
	
	Context context;
	
	public int getCount() {
		return images.length;
	}
	/**
	 * Returns null here and 0 from getItemId for every position, so callers can rely only on the
	 * position itself.
	 */
	public Object getItem(int arg0) {
		return null;
	}
	public long getItemId(int arg0) {
		return 0;
	}
	
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageAdapterViewHolder holder = null;
		// On first use the cell layout is inflated and its child views are looked up once into the
		// holder, while recycled views take the holder straight from the tag.
		if(convertView == null){
			holder = new ImageAdapterViewHolder(this);
			convertView = activity.getLayoutInflater().inflate(
					R.layout.cultural_textview_notborder_v2, null);
			holder.icon = (ImageView) convertView.findViewById(R.id.main_images);
			holder.icon.setPadding(5,9,5,0);
			holder.label = (TextView) convertView.findViewById(R.id.main_text);
			holder.label.setGravity(Gravity.CENTER);
			convertView.setTag(holder);
		}else{
			holder = (ImageAdapterViewHolder) convertView.getTag();
		}
		//对imageview进行赋值
		activity.bitmapCache.putBitmap(images[position], BitmapUtils.decodeResource(context,images[position]));
		holder.icon.setImageBitmap(activity.bitmapCache.getBitmap(images[position]));
		holder.icon.setAdjustViewBounds(false);
		// Uses the same position index as images, so both arrays must stay aligned.
		holder.label.setText(activity.menuTitles[position]);
		return convertView;
	}
}
