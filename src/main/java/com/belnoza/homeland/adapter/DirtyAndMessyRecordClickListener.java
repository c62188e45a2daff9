package com.belnoza.homeland.adapter;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.page.people.DirtyAndMessyDetailNextActivity;

/**
 * A tap on a record row opens the handling result of that report (extra "info" = the Complain).
 */
class DirtyAndMessyRecordClickListener implements View.OnClickListener {
	final DirtyAndMessyRecordAdapter adapter;
	private final int index;

	DirtyAndMessyRecordClickListener(DirtyAndMessyRecordAdapter adapter, int index) {
		this.adapter = adapter;
		this.index = index;
	}

	public void onClick(View v) {
		Intent intent = new Intent(adapter.mContext, DirtyAndMessyDetailNextActivity.class);
		intent.putExtra("info", adapter.mData.get(index));
		adapter.mContext.startActivity(intent);
	}
}
