/*
 * Finishes PeopleSuperviseActivity when the bound back view is clicked.
 */
package com.belnoza.homeland.page.people;

import android.view.View;

class PeopleSuperviseBackListener implements View.OnClickListener {
	final PeopleSuperviseActivity activity;
	
	PeopleSuperviseBackListener(PeopleSuperviseActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
