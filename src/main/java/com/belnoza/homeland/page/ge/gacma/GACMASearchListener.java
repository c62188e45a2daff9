/*
 * Starts a new search. It resets paging to page 1, empties the displayed list and takes the
 * trimmed search text as showName. It then sends an empty message to refreshHandler to trigger the
 * load.
 */
package com.belnoza.homeland.page.ge.gacma;

import android.view.View;

class GACMASearchListener implements View.OnClickListener {
	@Override
	public void onClick(View v) {
		activity.loading = true;
		activity.pageIndex = 1;
		activity.adapter.mData.clear();
		activity.adapter.notifyDataSetChanged();
		// Blank input is not rejected here, so an empty showName is sent.
		activity.showName = activity.searchEdit.getText().toString().trim();
		activity.refreshHandler.obtainMessage().sendToTarget();
	}

	GACMASearchListener(GACMAActivity activity2) {
		activity = activity2;
	}

	final GACMAActivity activity;
}
