/*
 * Finishes the policy type screen on click, without saving the current checkbox choices.
 */
package com.belnoza.homeland.page.infor;

import android.view.View;

class PolicyTypeBackClickListener implements View.OnClickListener{
	final PolicyTypeActivity activity;
	
	PolicyTypeBackClickListener(PolicyTypeActivity activity) {this.activity = activity;}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
