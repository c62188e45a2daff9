/*
 * Opens the record detail screen when a row is clicked, using the adapter's activity as the
 * launching context.
 */
package com.belnoza.homeland.adapter;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.BaseBean;
import com.belnoza.homeland.page.gc.RecordDetailActivity;

class SubmitRecorItemClickListener implements View.OnClickListener {
	final SubmitRecorAdapter adapter;
	private final int position;

	SubmitRecorItemClickListener(SubmitRecorAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		BaseBean bean = (BaseBean) adapter.mData.get(this.position);
		// The started intent names only the target class and carries no extras.
		Intent intent = new Intent();
		intent.setClass(adapter.activity, RecordDetailActivity.class);
		adapter.activity.startActivity(intent);
	}
}
