/*
 * On click, restarts the guide search. It sets loading, resets page to 1, empties and redraws the
 * list, and stores the trimmed search text before sending an empty message to loadHandler.
 */
package com.belnoza.homeland.page.workQuery.enterprise;

import android.view.View;

class SearchClickListener implements View.OnClickListener {

	final GeWorkGuideActivity activity;

	SearchClickListener(GeWorkGuideActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		activity.loading = true;
		activity.page = 1;
		activity.adapter.mData.clear();
		activity.adapter.notifyDataSetChanged();
		activity.value = activity.edit.getText().toString().trim();
		activity.loadHandler.obtainMessage().sendToTarget();

	}
}
