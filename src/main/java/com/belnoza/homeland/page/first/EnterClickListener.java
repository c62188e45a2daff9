/*
 * Handles a tap on the guide's enter button by starting MainIndicatorActivity with the extra "mch"
 * set to false.
 */
package com.belnoza.homeland.page.first;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.page.v2.MainIndicatorActivity;

class EnterClickListener implements View.OnClickListener{

	final GuideActivity ac;
	
	
	EnterClickListener(GuideActivity ac){this.ac=ac;}
	
	
	@Override
	public void onClick(View v) {
		Intent intent=new Intent();
		intent.setClass(ac, MainIndicatorActivity.class);
		intent.putExtra("mch", false);
		ac.startActivity(intent);
		// Finishing the guide means Back from the main screen does not return to it.
		ac.finish();
	}
	

}
