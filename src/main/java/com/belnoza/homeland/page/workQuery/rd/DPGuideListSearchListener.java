/*
 * Starts a new guide search. It resets to page 1, empties the list, stores the trimmed search box
 * text as unitName and sends a message to refreshHandler to reload.
 */
package com.belnoza.homeland.page.workQuery.rd;

import android.view.View;

class DPGuideListSearchListener implements android.view.View.OnClickListener {
	final DPGuideListActivity activity;

	DPGuideListSearchListener(DPGuideListActivity dpguidelistactivity) {
		super();
		activity = dpguidelistactivity;
	}

	public void onClick(View view) {
		activity.pageIndex = 1;
		// The list must be cleared here because the fetch callback appends items rather than
		// replacing them.
		activity.adapter.mData.clear();
		activity.adapter.notifyDataSetChanged();
		activity.unitName = activity.searchBox.getText().toString()
				.trim();
		activity.refreshHandler.obtainMessage().sendToTarget();
	}
}
