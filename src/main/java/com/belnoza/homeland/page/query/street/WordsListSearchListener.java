/*
 * Starts a new advisory search for the trimmed code typed into the search box, restarting from
 * page 1 with an empty list.
 */
package com.belnoza.homeland.page.query.street;

import android.view.View;

class WordsListSearchListener implements View.OnClickListener{
	final StreetWordsListActivity activity;

	WordsListSearchListener(StreetWordsListActivity streetWordsListActivity) {
		this.activity=streetWordsListActivity;
	}

	@Override
	public void onClick(View v) {
		activity.unitId = activity.searchEdit.getText().toString().trim();
		// Blank input does nothing and keeps the current list.
		if (!"".equals(activity.unitId)) {
			// The reset is needed because PolicyAdvisoryListCallback appends rows rather than
			// replacing them.
			activity.pageNo = 1;
			if (activity.listAdapter.mData != null) {
				activity.listAdapter.mData.clear();
			}
			activity.loadHandler.obtainMessage().sendToTarget();
		}
	}
	
}
