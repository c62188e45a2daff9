/*
 * Click listener that closes the record detail screen by finishing its GACMARecordDetailActivity.
 */
package com.belnoza.homeland.page.ge.gacma;

import android.view.View;

class RecordDetailCloseListener implements View.OnClickListener {
	final GACMARecordDetailActivity activity;
	RecordDetailCloseListener(GACMARecordDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
