/*
 * Forwards every click to the activity's loadBaseInfo, whichever view was clicked.
 */
package com.belnoza.homeland.page;

import android.view.View;

class ActivityClickListener implements View.OnClickListener{

    final MainActivity activity;

    ActivityClickListener(MainActivity activity)
    {
        this.activity = activity;
    }
	@Override
	public void onClick(View v) {
		activity.loadBaseInfo();
	}
}
