/*
 * Binds JMQYGuide names into rows of the hzzxx_list1 layout. Each bind sets a fresh row click
 * listener carrying the position, so the listener always matches the entry currently in that row.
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

public class HzxxAdapter1<T> extends BasesListAdapter {

	public HzxxAdapter1(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = null;
		HzxxAdapter1ViewHolder viewHolder = null;
		if (convertView == null) {
			viewHolder = new HzxxAdapter1ViewHolder(this);
			view = mInflater.inflate(R.layout.hzzxx_list1, null);
			viewHolder.image = (ImageView) view.findViewById(R.id.icon2);
			viewHolder.text = (TextView) view.findViewById(R.id.text);
			view.setTag(viewHolder);
		} else {
			view = convertView;
			viewHolder = (HzxxAdapter1ViewHolder) view.getTag();
		}
			view.setOnClickListener(new HzxxAdapter1ItemClickListener(this,position));
		// The cast requires mData to hold JMQYGuide objects, and the name is the only field read
		// from each one.
		JMQYGuide a = (JMQYGuide) mData.get(position);
		viewHolder.text.setText(a.getName());
		return view;
	}

}
