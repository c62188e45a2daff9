/*
 * Click listener that finishes the CheckPhoneActivity it was built with; it sends no request and
 * changes no other activity state.
 */
package com.belnoza.homeland.page.register;

import android.view.View;

class CheckPhoneCancelListener implements View.OnClickListener{
	CheckPhoneActivity activity;
	
	CheckPhoneCancelListener(CheckPhoneActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
