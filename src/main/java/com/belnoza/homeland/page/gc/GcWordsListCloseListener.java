/*
 * Finishes the words list screen when the close view is clicked.
 */
package com.belnoza.homeland.page.gc;

import android.view.View;

class GcWordsListCloseListener implements View.OnClickListener {
	final GcWordsListActivity activity;

	GcWordsListCloseListener(GcWordsListActivity activity) {
		this.activity = activity;

	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
