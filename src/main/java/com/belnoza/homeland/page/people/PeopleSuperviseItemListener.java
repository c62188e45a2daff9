/*
 * Opens DoReportActivity for list positions 0, 1 and 2, and other positions do nothing. Each case
 * sets the static reportType to the position plus one, so 0 becomes 1, and passes complainType
 * equal to the position as an int extra. reportType is set before the activity starts, so the new
 * screen and the type listeners see it.
 */
package com.belnoza.homeland.page.people;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class PeopleSuperviseItemListener implements AdapterView.OnItemClickListener {
	final PeopleSuperviseActivity activity;

	PeopleSuperviseItemListener(PeopleSuperviseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent,
			View view, int position,
			long id) {
		switch (position) {
		default:
			break;
		case 0:
			Intent i = new Intent(activity, DoReportActivity.class);
			DoReportActivity.reportType = 1;
			i.putExtra("complainType", 0);
			activity.startActivity(i);
			break;
		case 1:
			Intent i2 = new Intent(activity, DoReportActivity.class);
			DoReportActivity.reportType = 2;
			i2.putExtra("complainType", 1);
			activity.startActivity(i2);
			break;
		case 2:
			Intent i3 = new Intent(activity, DoReportActivity.class);
			DoReportActivity.reportType = 3;
			i3.putExtra("complainType", 2);
			activity.startActivity(i3);
			break;
		}
	}
}
