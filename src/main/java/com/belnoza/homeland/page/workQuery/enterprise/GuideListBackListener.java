/*
 * Click listener that finishes GEWorkDPGuideActivity whenever the view it is attached to is
 * clicked.
 */
package com.belnoza.homeland.page.workQuery.enterprise;

import android.view.View;

class GuideListBackListener implements View.OnClickListener {
	
	final GEWorkDPGuideActivity activity;
	
	GuideListBackListener(final GEWorkDPGuideActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		activity.finish();
	}

}
