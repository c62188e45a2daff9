/*
 * Click listener that opens RDWorkQueryInfoActivity from GEWorkDPGuideActivity with an explicit
 * intent that carries no extras. The guide list activity is not finished.
 */
package com.belnoza.homeland.page.workQuery.enterprise;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.page.workQuery.rd.RDWorkQueryInfoActivity;

class GuideListOpenQueryListener implements View.OnClickListener {
	
	final GEWorkDPGuideActivity activity;
	
	GuideListOpenQueryListener(final GEWorkDPGuideActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity, RDWorkQueryInfoActivity.class);
		activity.startActivity(intent);
	}
}
