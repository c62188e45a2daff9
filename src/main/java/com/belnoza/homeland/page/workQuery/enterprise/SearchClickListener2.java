/*
 * Starts a fresh guide search in GeWorkGuideActivity_New from the trimmed edit text; empty input
 * is ignored without feedback.
 */
package com.belnoza.homeland.page.workQuery.enterprise;

import android.text.TextUtils;
import android.view.View;

class SearchClickListener2 implements View.OnClickListener {
	final GeWorkGuideActivity_New parent;

	SearchClickListener2(GeWorkGuideActivity_New activity) {
		parent = activity;
	}

	public void onClick(View v) {
		if (!TextUtils.isEmpty(parent.edit.getText().toString().trim())) {
			parent.loading = true;
			parent.page = 1;
			parent.adapter.mData.clear(); 
			parent.adapter.notifyDataSetChanged();
			// value, which EgdListRequestThread sends as respectiveIssue, is updated before
			// loadHandler is signalled.
			parent.value = parent.edit.getText().toString().trim();
			parent.loadHandler.obtainMessage().sendToTarget();
		}

	}

}
