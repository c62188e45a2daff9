/*
 * Shows each ServiceProduct in the base adapter's data as a bold title row and attaches a click
 * listener for its position. Each row is inflated once and then reused through its tag holder.
 */
package com.belnoza.homeland.page.workQuery.rd.dp;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.bean.ServiceProduct;

/**
 * 列表适配器
 */
class ServiceListAdapter<T> extends BasesListAdapter {
    final RdDpScreenActivity activity;
	public ServiceListAdapter(RdDpScreenActivity rddpscreenactivity, Context context) {
        super(context);
        activity = rddpscreenactivity;
    }
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ServiceItemViewHolder holder;
		if (convertView == null) {
			holder = new ServiceItemViewHolder(this);
			// With a null parent, the layout params of the row layout's root are ignored.
			convertView = mInflater.inflate(R.layout.outline1, null);
			holder.titleView = (TextView) convertView.findViewById(R.id.text1);
			convertView.setTag(holder);
		} else {
			holder = (ServiceItemViewHolder) convertView.getTag();
		}
		// Set on every bind, not only on inflate, because a reused row now stands for a different
		// position.
		convertView.setOnClickListener(new ServiceItemClickListener(this, position));
		
		// Items must be ServiceProduct; ServiceListCallback adds only that type.
		ServiceProduct prd = (ServiceProduct)mData.get(position);
		
		holder.titleView.setText(prd.getTitle());
		holder.titleView.getPaint().setFakeBoldText(true);
		
		return convertView;
	}
}
