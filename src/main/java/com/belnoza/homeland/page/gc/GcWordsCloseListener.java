/*
 * Finishes the words screen when the attached view is clicked.
 */
package com.belnoza.homeland.page.gc;

import android.view.View;

class GcWordsCloseListener implements View.OnClickListener {
	final GcWordsActivity activity;

	GcWordsCloseListener(GcWordsActivity activity) {
		this.activity = activity;

	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
