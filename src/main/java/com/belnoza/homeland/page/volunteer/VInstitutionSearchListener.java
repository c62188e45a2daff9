/*
 * Starts a new search: resets to page 1, empties the adapter, stores the trimmed search text as
 * the query, then messages loadHandler to reload.
 */
package com.belnoza.homeland.page.volunteer;

import android.view.View;

class VInstitutionSearchListener implements View.OnClickListener {

	final VInstitutionActivity activity;

	VInstitutionSearchListener(VInstitutionActivity activityTEMP) {
		activity = activityTEMP;
	}

	public void onClick(View v) {
		activity.isLoading=true;
		// page must be reset before the message is sent, so the request is built for page 1.
		activity.page=1;
		activity.adapter.mData.clear();
		activity.adapter.notifyDataSetChanged();
		activity.queryParam=activity.searchEdit.getText().toString().trim();
		activity.loadHandler.obtainMessage().sendToTarget();
	}

}
