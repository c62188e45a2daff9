/*
 * Opens a single-choice month dialog for PZListActivity with the current month preselected. The
 * choice goes to PZListMonthChoiceListener, along with the same month map and year.
 */
package com.belnoza.homeland.page.ge.pz;

import android.app.AlertDialog;
import android.view.View;

import java.util.Map;

class PZListMonthClickListener implements View.OnClickListener {
	private final int year;

	private final Map monthMap;

	final PZListActivity activity;

	PZListMonthClickListener(PZListActivity activity, Map monthMap, int year) {
		this.activity = activity;
		this.monthMap = monthMap;
		this.year = year;
	}

	@Override
	public void onClick(View v) {
		// activity.month must parse as an integer, because it becomes the zero-based checked
		// index: "1" checks item 0, and text that is not a number throws NumberFormatException.
		new AlertDialog.Builder(activity)
				.setTitle("请选择展会排期月份")
				.setSingleChoiceItems(
						activity.getMonthItems(),
						Integer.valueOf(activity.month).intValue() - 1,
						new PZListMonthChoiceListener(this, monthMap,
								year)).create().show();
	}
}
