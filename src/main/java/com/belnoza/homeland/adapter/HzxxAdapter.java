/*
 * Binds JMQYGuide entries into rows of the hzzxx_list layout, setting only the name text. At each
 * bind, a new click listener carrying the row's position is set on the whole row, replacing the
 * one left by recycling.
 */
package com.belnoza.homeland.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.bean.JMQYGuide;

public class HzxxAdapter<T> extends BasesListAdapter {

	public HzxxAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = null;
		HzxxViewHolder viewHolder = null;
		if (convertView == null) {
			viewHolder = new HzxxViewHolder(this);
			view = mInflater.inflate(R.layout.hzzxx_list, null);
			viewHolder.image = (ImageView) view.findViewById(R.id.icon2);
			viewHolder.text = (TextView) view.findViewById(R.id.text);
			
			view.setTag(viewHolder);
		} else {
			view = convertView;
			viewHolder = (HzxxViewHolder) view.getTag();
		}
	
		view.setOnClickListener(new HzxxItemClickListener(this,position));
		// Every element of mData must be a JMQYGuide; any other type makes this cast throw.
		JMQYGuide a = (JMQYGuide) mData.get(position);
		viewHolder.text.setText(a.getName());
		return view;
	}

}
