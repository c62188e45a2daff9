/*
 * Opens a single-choice month dialog for PZListActivity2 with the current month preselected. The
 * choice goes to PZList2MonthChoiceListener, along with the same month map and year.
 */
package com.belnoza.homeland.page.ge.pz;

import android.app.AlertDialog;
import android.view.View;

import java.util.Map;

class PZList2MonthClickListener implements View.OnClickListener {
	private final int year;

	private final Map monthMap;

	final PZListActivity2 activity;

	PZList2MonthClickListener(PZListActivity2 activity, Map monthMap, int year) {
		this.activity = activity;
		this.monthMap = monthMap;
		this.year = year;
	}

	@Override
	public void onClick(View v) {
		// activity.month must parse as an integer, because it becomes the zero-based checked
		// index: "3" checks item 2, and text that is not a number throws NumberFormatException.
		new AlertDialog.Builder(activity)
				.setTitle("请选择展会排期月份")
				.setSingleChoiceItems(
						activity.getMonthItems(),
						Integer.valueOf(activity.month).intValue() - 1,
						new PZList2MonthChoiceListener(this, monthMap,
								year)).create().show();
	}
}
