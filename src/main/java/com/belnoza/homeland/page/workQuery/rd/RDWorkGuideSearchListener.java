/*
 * Starts a new search on click: it resets to page 1, empties the list, reads the trimmed keyword
 * and asks refreshHandler to fetch.
 */
package com.belnoza.homeland.page.workQuery.rd;

import android.view.View;

class RDWorkGuideSearchListener implements View.OnClickListener
{
	final RDWorkGuideActivity activity;
	
	RDWorkGuideSearchListener(RDWorkGuideActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.loading = true;
		activity.pageIndex = 1;
		// Clearing before the fetch keeps earlier results from mixing with page 1 of the new
		// query.
		activity.adapter.mData.clear();
		activity.adapter.notifyDataSetChanged();
		
		activity.keyword = activity.searchBox.getText().toString().trim();
		activity.refreshHandler.obtainMessage().sendToTarget();
	}
}
