/*
 * Back-button handler that finishes the owning ZWZXWSYY activity when clicked, holding only that
 * activity reference.
 */
package com.belnoza.homeland.page.myhome.message.zwzxwsyy;

import android.view.View;

class ZWZXWSYYBackListener implements View.OnClickListener{

	final ZWZXWSYY activity;
	
	public ZWZXWSYYBackListener(ZWZXWSYY activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		activity.finish();
	}
	
}
