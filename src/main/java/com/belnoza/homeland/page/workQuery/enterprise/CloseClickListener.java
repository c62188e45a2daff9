/*
 * Closes GeWorkGuideActivity_New by calling its finish method whenever the view this listener is
 * attached to is clicked.
 */
package com.belnoza.homeland.page.workQuery.enterprise;

import android.view.View;

class CloseClickListener implements View.OnClickListener{
	final GeWorkGuideActivity_New parent;
	CloseClickListener(GeWorkGuideActivity_New activity){
		parent = activity;
	}
	
	public void onClick(View v){
		parent.finish();
	}
}
