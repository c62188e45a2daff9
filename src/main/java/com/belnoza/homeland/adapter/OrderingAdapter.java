/*
 * Lists FoodOrder entries from the inherited mData as ordering_list rows. Each row shows the order
 * number and posting time behind fixed Chinese labels. Views are reused through an
 * OrderingViewHolder kept as the row tag, and each row gets an OrderingItemClickListener for its
 * position.
 */
package com.belnoza.homeland.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.bean.FoodOrder;

public class OrderingAdapter<T> extends BasesListAdapter {

	public OrderingAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		OrderingViewHolder holder;
		if (convertView == null) {
			holder = new OrderingViewHolder(this);
			convertView = mInflater.inflate(R.layout.ordering_list, null);
			holder.image = (ImageView) convertView.findViewById(R.id.img);
			holder.title = (TextView) convertView.findViewById(R.id.title);
			holder.subtitle = (TextView) convertView.findViewById(R.id.time);
			convertView.setTag(holder);
		} else {
			holder = (OrderingViewHolder) convertView.getTag();
		}
		// The listener is rebound on every call so a recycled row reports its current position.
		convertView.setOnClickListener(new OrderingItemClickListener(this, position));
		FoodOrder foodOrder = (FoodOrder) mData.get(position);
		// Values are joined to the labels by string concatenation, so a null order number shows as
		// "null".
		holder.title.setText("订单号：" + foodOrder.getOrderNo());
		holder.subtitle.setText("订餐时间：" + foodOrder.getPostTime());

		return convertView;
	}

}
