/*
 * Dialog-button version of DoReportTypeClickListener with the same mapping: reportType 1, 2 or 3
 * opens PeopleActivity with type "0", "1" or "2" and the matching title, and other values do
 * nothing. The pressed button (which) is never consulted.
 */
package com.belnoza.homeland.page.people;

import android.content.DialogInterface;
import android.content.Intent;

class DoReportTypeDialogListener implements DialogInterface.OnClickListener {
	final DoReportActivity activity;

	DoReportTypeDialogListener(DoReportActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		switch (DoReportActivity.reportType) {
		default:
			break;
		case 1:
			Intent i = new Intent(activity, PeopleActivity.class);
			i.putExtra("title", "市场监管监督");
			i.putExtra("type", "0");
			activity.startActivity(i);
			break;
		case 2:
			Intent i2 = new Intent(activity, PeopleActivity.class);
			i2.putExtra("title", "市容环境监督");
			i2.putExtra("type", "1");
			activity.startActivity(i2);
			break;
		case 3:
			Intent i3 = new Intent(activity, PeopleActivity.class);
			i3.putExtra("title", "公务监督");
			i3.putExtra("type", "2");
			activity.startActivity(i3);
			break;
		}
	}
}
