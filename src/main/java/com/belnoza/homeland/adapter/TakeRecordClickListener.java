/*
 * Tap handler for a photo-report record row. On click it takes the record at its fixed position in
 * the adapter's list and opens TakeRecordDetailActivity with it as "info".
 */
package com.belnoza.homeland.adapter;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.page.take.TakeRecordDetailActivity;

/**
 * Opens the record at position in the detail screen ("info").
 */
class TakeRecordClickListener implements View.OnClickListener {
	final TakeRecordAdapter adapter;
	private final int position;

	TakeRecordClickListener(TakeRecordAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.mContext, TakeRecordDetailActivity.class);
		// Read at tap time, so the list's current content at this position is sent.
		intent.putExtra("info", adapter.mData.get(position));
		adapter.mContext.startActivity(intent);
	}
}
