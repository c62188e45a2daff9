/*
 * Closes the GEConsulting screen when its back button is tapped, by calling finish on the activity
 * it holds.
 */
package com.belnoza.homeland.page.ge;

import android.view.View;

/**
 * 
 * 后退按钮
 */
final class ConsultingBackClickListener implements View.OnClickListener {

	final GEConsulting consulting;

	ConsultingBackClickListener(GEConsulting consulting) {
		this.consulting = consulting;
	}

	@Override
	public void onClick(View v) {

		consulting.finish();
	}

}
