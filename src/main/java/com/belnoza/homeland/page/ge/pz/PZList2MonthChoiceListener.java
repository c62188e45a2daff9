/*
 * Applies a month picked in the dialog to PZListActivity2. If the month differs from the current
 * one, it resets paging to page 1, stores the month and year-month key, clears the list and sends
 * the loading message.
 */
package com.belnoza.homeland.page.ge.pz;

import android.content.DialogInterface;

import java.util.Map;

class PZList2MonthChoiceListener  implements DialogInterface.OnClickListener {
	private final int year;

	private final Map monthMap;

	final PZList2MonthClickListener parent;

	PZList2MonthChoiceListener(PZList2MonthClickListener parent, Map monthMap, int year) {
		this.parent = parent;
		this.monthMap = monthMap;
		this.year = year;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The dialog index starts at zero, while the map is keyed by the month number as text, so
		// index 0 looks up "1".
		String month = (String) monthMap.get(new StringBuilder(String.valueOf(which + 1))
				.toString());
		// Picking the month that is already current only closes the dialog, with no reload.
		if (!new StringBuilder(String.valueOf(parent.activity.month)).toString().equals(month)) {
			parent.activity.setCurrentPage(1);
			parent.activity.month = month;
			// yearMonth is the year's digits followed directly by the mapped month value, with no
			// separator.
			parent.activity.yearMonth = new StringBuilder(String.valueOf(year)).append(
					(String) monthMap.get(new StringBuilder(String.valueOf(which + 1))
							.toString())).toString();
			parent.activity.adapter.clearList();
			parent.activity.sendDialogMessage("加载中");
			// The label shows the month number starting at one, followed by 月, so index 2 shows
			// "3月".
			parent.activity.monthText.setText(new StringBuilder(String.valueOf(which + 1))
					.append("月").toString());
		}
		dialog.dismiss();
	}
}
