/*
 * Closes the cultural tourism screen when its close view is clicked, by finishing the activity
 * this listener was built with.
 */
package com.belnoza.homeland.page.cultural;

import android.view.View;

/**
 * 文化旅游页面的关闭事件
 */
class CulturalTourismCloseListener implements View.OnClickListener {
	
	final CulturalTourismActivity activity;

	CulturalTourismCloseListener(CulturalTourismActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
