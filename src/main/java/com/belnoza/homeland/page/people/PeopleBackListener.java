/*
 * Finishes PeopleActivity when the bound back view is clicked.
 */
package com.belnoza.homeland.page.people;

import android.view.View;

class PeopleBackListener implements View.OnClickListener {
	final PeopleActivity activity;
	PeopleBackListener(PeopleActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
