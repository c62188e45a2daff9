/*
 * Searches the words list from page one by resetting pageNumber and messaging refreshHandler,
 * which starts the query.
 */
package com.belnoza.homeland.page.gc;

import android.view.View;

class GcWordsListSearchListener implements View.OnClickListener {
	final GcWordsListActivity activity;

	GcWordsListSearchListener(GcWordsListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.pageNumber = 1;
		activity.refreshHandler.obtainMessage().sendToTarget();
		
	}
    
}
