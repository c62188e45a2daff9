/*
 * Starts a fresh search. page resets to 1 and the adapter is emptied before the trimmed edit text
 * becomes name. Only then is an empty message sent to loadHandler.
 */
package com.belnoza.homeland.page.workQuery.enterprise;

import android.view.View;

class GuideListSearchListener implements View.OnClickListener {
	
	final GEWorkDPGuideActivity activity;
	
	GuideListSearchListener(final GEWorkDPGuideActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.loading = true;
		activity.page = 1;
		activity.adapter.mData.clear();
		activity.adapter.notifyDataSetChanged();
		
		activity.name = activity.edit.getText().toString().trim();
		activity.loadHandler.obtainMessage().sendToTarget();
	}
}
