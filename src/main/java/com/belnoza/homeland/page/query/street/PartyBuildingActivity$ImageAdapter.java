/*
 * Supplies the two icon tiles of the party building grid, pairing each drawable with the title at
 * the same index of the activity's titles. It installs a new bitmap cache on the activity when
 * constructed and reuses row views through a holder stored in the view tag.
 */
package com.belnoza.homeland.page.query.street;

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

public class PartyBuildingActivity$ImageAdapter extends BaseAdapter {

	/**
	 * Must stay as long as the activity's titles array, because getView indexes both arrays by
	 * position.
	 */
	private Integer[] images = {R.drawable.my_query13,R.drawable.my_query14};


	final PartyBuildingActivity activity;

	Context context;

	public PartyBuildingActivity$ImageAdapter(PartyBuildingActivity activity, Context context) {
		this.activity = activity;
		activity.imageCache = new BitmapCache(context);
		this.context = context;
	}

	@Override
	public int getCount() {
		return images.length;
	}

	@Override
	public Object getItem(int arg0) {
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		PartyBuildingViewHolder holder;
		if (convertView == null) {
			holder=new PartyBuildingViewHolder(this);
			convertView = activity.getLayoutInflater().inflate(R.layout.cultural_textview_notborder_v2, null);
			holder.icon=(ImageView)convertView.findViewById(R.id.main_images);
			holder.icon.setPadding(5,9,5,0); 
			holder.title=(TextView)convertView.findViewById(R.id.main_text);
			holder.title.setGravity(Gravity.CENTER);
			convertView.setTag(holder);
		}else{
			holder = (PartyBuildingViewHolder)convertView.getTag();
		}
		// The drawable is decoded and stored on every call, even for a recycled view, and is then
		// read back from the cache for display.
		activity.imageCache.putBitmap(images[position], BitmapUtils.decodeResource(context, images[position]));
		holder.icon.setImageBitmap(activity.imageCache.getBitmap(images[position]));
		holder.icon.setAdjustViewBounds(false);
		holder.title.setText(activity.titles[position]);
		return convertView;
	}

	
}
