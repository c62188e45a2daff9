/*
 * Opens BandPhoneActivity on every click. The HelpActivity2 reference serves only as the context
 * that launches it.
 */
package com.belnoza.homeland.page.myhome;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.belnoza.homeland.page.BandPhoneActivity;

/**
 * 绑定手机号 
 * 
 * 
 */
class BandPhoneClickListener implements OnClickListener {

	final HelpActivity2 activity;

	BandPhoneClickListener(HelpActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, BandPhoneActivity.class);
		activity.startActivity(intent);
	}
}
