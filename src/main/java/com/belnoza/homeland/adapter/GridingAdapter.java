/*
 * Binds Griding entries into list rows that show the name, phone, division, and district under a
 * fixed label, plus a call icon. The icon is visible only when the phone text is non-empty, and
 * its click listener receives the entry.
 */
package com.belnoza.homeland.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.bean.Griding;

public class GridingAdapter<T> extends BasesListAdapter {
	public GridingAdapter(Context context) {
		super(context);
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = null;
		GridingViewHolder viewHolder = null;
		
		if (convertView == null) {
			viewHolder = new GridingViewHolder(this);
			view = mInflater.inflate(R.layout.communication_item, null);
			viewHolder.titleView = (TextView)view.findViewById(R.id.name);
			viewHolder.subtitleView = (TextView) view.findViewById(R.id.phone);
			viewHolder.infoView = (TextView) view.findViewById(R.id.division);
			viewHolder.dateView = (TextView) view.findViewById(R.id.address);
			viewHolder.imageView = (ImageView) view.findViewById(R.id.img);
			view.setTag(viewHolder);
		} else {
			view = convertView;
			viewHolder = (GridingViewHolder)view.getTag();
		}
		
		final Griding g = (Griding)mData.get(position);
		viewHolder.titleView.setText(g.getName());
		viewHolder.subtitleView.setText(g.getPhone());
		viewHolder.infoView.setText(g.getDivision());
		viewHolder.dateView.setText("负责地段:"+g.getDistrict());
		
		if (!TextUtils.isEmpty(g.getPhone())) {
			viewHolder.imageView.setVisibility(View.VISIBLE);
		}else{
			// INVISIBLE rather than GONE keeps the icon's space, so rows line up whether or not a
			// phone is present.
			viewHolder.imageView.setVisibility(View.INVISIBLE);
		}
		// The listener is attached even while the icon is hidden, replacing the one left from the
		// row this view showed before.
		viewHolder.imageView.setOnClickListener(new GridingCallListener(this, g));
		
		return view;
	}

}
