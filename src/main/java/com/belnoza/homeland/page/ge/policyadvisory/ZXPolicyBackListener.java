/*
 * Finishes the held policy list activity when the bound view is clicked.
 */
package com.belnoza.homeland.page.ge.policyadvisory;

import android.view.View;

class ZXPolicyBackListener implements View.OnClickListener {
	final ZXPolicyActivity activity;
	
	ZXPolicyBackListener(ZXPolicyActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
