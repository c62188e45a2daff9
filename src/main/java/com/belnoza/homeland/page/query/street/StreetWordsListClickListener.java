/*
 * Click listener that opens StreetWordsListActivity for the current street, passing the street
 * name as the "unitName" extra, which the list uses to query advisories.
 */
package com.belnoza.homeland.page.query.street;

import android.content.Intent;
import android.view.View;

class StreetWordsListClickListener implements View.OnClickListener{
	final StreetWordsActivity activity;

	StreetWordsListClickListener(StreetWordsActivity streetWordsActivity) {
		this.activity=streetWordsActivity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.putExtra("unitName", activity.streetName);
		intent.setClass(activity,
				StreetWordsListActivity.class);
		activity.startActivity(intent);
	}
	
}
