/*
 * Click handler that finishes the ScienceBaseActivity it holds, whatever view was clicked.
 */
package com.belnoza.homeland.page.chinesehospital;

import android.view.View;

class ScienceBaseBackListener implements View.OnClickListener {

	private final ScienceBaseActivity activity;
	
	ScienceBaseBackListener(ScienceBaseActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		activity.finish();
	}

}
