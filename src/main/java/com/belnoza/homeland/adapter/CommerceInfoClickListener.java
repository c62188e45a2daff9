/*
 * Click handler for one company row. On tap it reads the CommerceInfo at its fixed index from the
 * adapter's list and starts CommerceDetailActivity with that object as the extra "info".
 */
package com.belnoza.homeland.adapter;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.CommerceInfo;
import com.belnoza.homeland.page.ge.zwzx.CommerceDetailActivity;

/**
 * Opens CommerceDetailActivity with the row's company as the extra "info".
 */
class CommerceInfoClickListener implements View.OnClickListener {
	final CommerceInfoAdapter adapter;
	private final int index;

	CommerceInfoClickListener(CommerceInfoAdapter adapter, int index) {
		this.adapter = adapter;
		this.index = index;
	}

	@Override
	public void onClick(View v) {
		// The item is looked up when the row is tapped, not when the listener is built, so any
		// list change in between decides what is sent.
		CommerceInfo info = (CommerceInfo) adapter.mData.get(index);
		Intent intent = new Intent(adapter.mContext, CommerceDetailActivity.class);
		intent.putExtra("info", info);
		adapter.mContext.startActivity(intent);
	}
}
