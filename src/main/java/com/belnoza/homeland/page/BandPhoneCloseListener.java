/*
 * Click listener that closes its BandPhoneActivity by calling finish, whichever view was clicked.
 */
package com.belnoza.homeland.page;

import android.view.View;

class BandPhoneCloseListener implements View.OnClickListener {

	final BandPhoneActivity activity ;
	
	BandPhoneCloseListener(BandPhoneActivity activity){
		this.activity = activity ; 
		
	}
	
	@Override
	public void onClick(View v) {
		activity.finish() ; 
	}
}
