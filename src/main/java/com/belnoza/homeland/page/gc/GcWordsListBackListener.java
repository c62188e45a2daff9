/*
 * Finishes the words list screen when the back view is clicked.
 */
package com.belnoza.homeland.page.gc;

import android.view.View;

class GcWordsListBackListener implements View.OnClickListener {
	final GcWordsListActivity activity;

	GcWordsListBackListener(GcWordsListActivity activity) {
		this.activity = activity;

	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
