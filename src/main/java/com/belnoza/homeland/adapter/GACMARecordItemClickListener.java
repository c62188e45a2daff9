/*
 * Handles a click on one record row. It takes the Reserve at the index fixed at construction from
 * the adapter's typed data, puts it in the "info" extra, and starts GACMARecordDetailActivity
 * through the adapter's context.
 */
package com.belnoza.homeland.adapter;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.Reserve;
import com.belnoza.homeland.page.ge.gacma.GACMARecordDetailActivity;

class GACMARecordItemClickListener implements View.OnClickListener {

	private final int position;
	final GACMARecordAdapter adapter;

	GACMARecordItemClickListener(GACMARecordAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {

		Reserve item = adapter.mData.get(position);

		Intent intent = new Intent();
		intent.putExtra("info", item);
		intent.setClass(adapter.mContext, GACMARecordDetailActivity.class);
		adapter.mContext.startActivity(intent);
	}

}
