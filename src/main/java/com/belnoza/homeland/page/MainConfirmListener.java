package com.belnoza.homeland.page;

import android.content.DialogInterface;

/**
 * Dialog button listener that reloads MainActivity's base information through loadBaseInfo,
 * whatever button index it receives.
 */
class MainConfirmListener implements DialogInterface.OnClickListener {

	final MainActivity activity ;
	
	MainConfirmListener(MainActivity activity){
		this.activity = activity ; 
		
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.loadBaseInfo() ; 
	}
}
