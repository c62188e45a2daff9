/*
 * Finishes the road screen when its close view is clicked, closing the activity this listener was
 * built with.
 */
package com.belnoza.homeland.page.cultural;

import android.view.View;

/**
 * 线路页面的关闭事件
 */
class RoadCloseListener implements View.OnClickListener {
	
	final Road road;

	RoadCloseListener(Road road) {
		this.road = road;
	}

	@Override
	public void onClick(View v) {
		road.finish();
		
	}
}
