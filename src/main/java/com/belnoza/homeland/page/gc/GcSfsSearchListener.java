/*
 * Starts a fresh keyword search. It sets isLoading so the keyword is sent, resets to page one,
 * clears and refreshes the list, saves the trimmed keyword, and messages searchHandler to run the
 * query.
 */
package com.belnoza.homeland.page.gc;

import android.view.View;

class GcSfsSearchListener implements View.OnClickListener {
	final GcSfsQueryActivity activity;

	GcSfsSearchListener(GcSfsQueryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.isLoading = true;
		activity.pageNumber = 1;
		activity.adapter.mData.clear();
		activity.adapter.notifyDataSetChanged();
		activity.lastQuery = activity.keywordEdit.getText().toString().trim();
		activity.searchHandler.obtainMessage().sendToTarget();
		
	}
    
}
