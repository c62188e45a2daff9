/*
 * Opens RDWorkItemDetailActivity when a row is clicked, passing that RDWorkGuideAdapter row's
 * ServiceItem as the "info" extra.
 */
package com.belnoza.homeland.adapter;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.ServiceItem;
import com.belnoza.homeland.page.workQuery.rd.RDWorkItemDetailActivity;

class RDWorkGuideClickListener implements android.view.View.OnClickListener {
	final RDWorkGuideAdapter adapter;
	private final int position;

	RDWorkGuideClickListener(RDWorkGuideAdapter rdworkguideadapter, int position) {
		adapter = rdworkguideadapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// mData is read when the click happens, so the position captured earlier must still be a
		// valid index.
		ServiceItem item = adapter.mData.get(position);
		Intent intent = new Intent(adapter.mContext, RDWorkItemDetailActivity.class);
		intent.putExtra("info", item);
		adapter.mContext.startActivity(intent);
	}
}
