/*
 * Back-button handler that finishes the owning ZCZX activity when clicked.
 */
package com.belnoza.homeland.page.myhome.message.zczx;

import android.view.View;

class ZCZXBackListener implements View.OnClickListener{

	final ZCZX activity;
	
	public ZCZXBackListener(ZCZX activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		activity.finish();
	}
	
}
