/*
 * Click listener that finishes the QueryDetailActivity passed to its constructor, whatever view
 * was clicked.
 */
package com.belnoza.homeland.page.query;

import android.view.View;

class QueryDetailFinishListener implements View.OnClickListener {
	
	final QueryDetailActivity activity;

	QueryDetailFinishListener(QueryDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
