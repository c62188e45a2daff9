/*
 * Click handler that closes the ActiveScreen_JD activity it was built with by calling finish on
 * it.
 */
package com.belnoza.homeland.page.infor.active;

import android.view.View;

class ActiveJdCloseListener
		implements View.OnClickListener {
	
	final ActiveScreen_JD screen;

	
	ActiveJdCloseListener(ActiveScreen_JD paramActiveScreen_JD) {
		this.screen = paramActiveScreen_JD;
	}

	
	@Override
	public void onClick(View paramView) {
		this.screen.finish();
	}
}
