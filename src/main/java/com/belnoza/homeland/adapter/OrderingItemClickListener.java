/*
 * On a click, fetches the FoodOrder at the stored position of OrderingAdapter's mData and opens
 * OrderingRecordDetailActivity with it under the "info" extra.
 */
package com.belnoza.homeland.adapter;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.FoodOrder;
import com.belnoza.homeland.page.ordering.OrderingRecordDetailActivity;

class OrderingItemClickListener implements View.OnClickListener {
	final OrderingAdapter adapter;
	private final int position;
	OrderingItemClickListener(OrderingAdapter a,int pos) {
		adapter=a;
		this.position = pos;
	}
	public void onClick(View v) {
		// The cast expects a FoodOrder at this index; any other object throws ClassCastException.
		FoodOrder order=(FoodOrder) adapter.mData.get(position);
		Intent intent = new Intent();
		intent.setClass(adapter.mContext, OrderingRecordDetailActivity.class);
		intent.putExtra("info", order);
		adapter.mContext.startActivity(intent);
	}
}
