/*
 * Opens PeopleActivity titled as the supervision record, with type "0,1,2". Those are the three
 * type values that the type listeners pass one at a time, joined with commas.
 */
package com.belnoza.homeland.page.people;

import android.content.Intent;
import android.view.View;

class PeopleSuperviseRecordListener implements View.OnClickListener {
	final PeopleSuperviseActivity activity;
	PeopleSuperviseRecordListener(PeopleSuperviseActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View view) {
		Intent i = new Intent(activity, PeopleActivity.class);
		i.putExtra("title", "监督记录");
		i.putExtra("type", "0,1,2");
		activity.startActivity(i);
	}
}
