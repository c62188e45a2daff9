/*
 * Starts a new search from page 1 with the trimmed editor text, clearing the adapter's data before
 * the first page is requested.
 */
package com.belnoza.homeland.page.massline;

import android.view.View;

/**
 * 提交搜索
 */
class MassLineListSearchListener implements android.view.View.OnClickListener {

	final MassLineListActivity activity;

	MassLineListSearchListener(MassLineListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		// The field is overwritten before the emptiness check, so blank input starts no search yet
		// still resets searchKeyword to empty for later page loads.
		activity.searchKeyword = activity.searchEditText.getText().toString()
				.trim();
		if (!"".equals(activity.searchKeyword)) {
			activity.pageNumber = 1;
			if (activity.adapter.mData != null)
				activity.adapter.mData.clear();
			activity.refreshHandler.obtainMessage().sendToTarget();
		}
	}

}
