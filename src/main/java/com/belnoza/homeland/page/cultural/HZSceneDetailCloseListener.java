/*
 * Finishes the scene detail activity when its close view is clicked, closing that screen.
 */
package com.belnoza.homeland.page.cultural;

import android.view.View;

class HZSceneDetailCloseListener implements View.OnClickListener{

	final HZSceneDetailActivity activity;

	HZSceneDetailCloseListener(HZSceneDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
