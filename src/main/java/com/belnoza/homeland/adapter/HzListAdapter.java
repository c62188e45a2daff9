/*
 * Binds JMQYGuide entries into hz_action_other rows that show only the entry's name. Each bind
 * attaches a new row click listener holding the current position, so a recycled row reports the
 * entry it now shows.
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

public class HzListAdapter<T> extends BasesListAdapter {

	public HzListAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = null;
		HzViewHolder viewHolder = null;
		if (convertView == null) {
			viewHolder = new HzViewHolder(this);
			view = mInflater.inflate(R.layout.hz_action_other, null);
			viewHolder.imageView = (ImageView) view.findViewById(R.id.icon2);
			viewHolder.titleView = (TextView) view.findViewById(R.id.text);
			view.setTag(viewHolder);
		} else {
			view = convertView;
			viewHolder = (HzViewHolder) view.getTag();
		}
		view.setOnClickListener(new HzNoticeClickListener(this,position));
		// Every element of mData must be a JMQYGuide, or this cast throws ClassCastException.
		JMQYGuide a = (JMQYGuide) mData.get(position);
		viewHolder.titleView.setText(a.getName());

		return view;
	}



}
