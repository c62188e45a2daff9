/*
 * Click handler on the Introduction screen that starts the ZWZX activity.
 */
package com.belnoza.homeland.page.ge.zwzx;

import android.content.Intent;
import android.view.View;

class IntroductionOpenListener implements View.OnClickListener{

	final Introduction activity;

	IntroductionOpenListener(Introduction activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent bpmAlert_Intent = new Intent(activity,ZWZX.class);
		activity.startActivity(bpmAlert_Intent);
	}

}
