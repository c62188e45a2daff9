/*
 * Opens RDWorkQueryInfoActivity on click with an explicit intent that carries no extras; the guide
 * screen stays on the back stack because it is not finished.
 */
package com.belnoza.homeland.page.workQuery.rd;

import android.content.Intent;
import android.view.View;

class RDWorkGuideQueryListener implements View.OnClickListener 
{
	final RDWorkGuideActivity activity;

	
	RDWorkGuideQueryListener(RDWorkGuideActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
	
		 Intent intent = new Intent();  
		 
		 intent.setClass(activity, RDWorkQueryInfoActivity.class);  
		 activity.startActivity(intent); 
	}
}
