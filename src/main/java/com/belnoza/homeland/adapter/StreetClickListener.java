/*
 * Opens StreetDetailActivity for a clicked StreetAdapter row and passes that row's ServiceProduct
 * as "info". It uses the adapter's activity field as the context.
 */
package com.belnoza.homeland.adapter;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.ServiceProduct;
import com.belnoza.homeland.page.infor.StreetDetailActivity;

class StreetClickListener implements android.view.View.OnClickListener {
	final StreetAdapter adapter;
	private final int position;

	StreetClickListener(StreetAdapter streetadapter, int position) {
		adapter = streetadapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// The cast requires the entry to be a ServiceProduct, and the stored position must still
		// index mData when the click happens.
		ServiceProduct item = (ServiceProduct) adapter.mData.get(position);
		Intent intent = new Intent();
		intent.setClass(adapter.activity, StreetDetailActivity.class);
		intent.putExtra("info", item);
		adapter.activity.startActivity(intent);
	}

}
