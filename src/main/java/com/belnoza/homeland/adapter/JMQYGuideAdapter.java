/*
 * Shows JMQYGuide entries as work_dp_list2 rows with the name on the left, storing them in its own
 * public mData list, which addItem fills. getItem returns null and getItemId returns 0 for any
 * position, so an entry is reached through mData, getDataList, or the holder's guide field.
 */
package com.belnoza.homeland.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.JMQYGuide;

import java.util.ArrayList;
import java.util.List;

public class JMQYGuideAdapter extends  BasesAdapter {
	private LayoutInflater mInflater;
	Context mContext = null;
	public JMQYGuideAdapter(Context context) {
		super();
		mInflater = LayoutInflater.from(context);
		mContext = context;
	}

	public List<JMQYGuide> mData = new ArrayList<JMQYGuide>();

	public void addItem(JMQYGuide infor) {
		mData.add(infor);
	}
	
	public List<JMQYGuide> getDataList() {
		return mData;
	}

	@Override
	public int getCount() {
		return mData.size();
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
		View view = null;
		JMQYGuideViewHolder viewHolder = null;
		if (convertView == null) {
			viewHolder = new JMQYGuideViewHolder(this);
			view = mInflater.inflate(R.layout.work_dp_list2, null);
			viewHolder.titleView = (TextView) view.findViewById(R.id.tv_work_left);
			viewHolder.imageView = (ImageView) view.findViewById(R.id.tv_work_centre);
			
			view.setTag(viewHolder);
		} else {
			view = convertView;
			viewHolder = (JMQYGuideViewHolder) view.getTag();
		}
		// The holder's guide is reassigned on each bind, so on a recycled view it points at the
		// entry now shown rather than the earlier one.
		viewHolder.guide = mData.get(position);
		
		view.setOnClickListener(new JMQYGuideItemClickListener(this,position));
		viewHolder.titleView.setText(viewHolder.guide.getName());

		return view;
	}

}
