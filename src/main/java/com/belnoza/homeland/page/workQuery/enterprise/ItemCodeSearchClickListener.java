/*
 * Starts a GeWorkQueryInfoActivity query by business serial number, or shows a toast when the
 * field is empty after trimming.
 */
package com.belnoza.homeland.page.workQuery.enterprise;

import android.view.View;
import android.widget.Toast;

class ItemCodeSearchClickListener implements View.OnClickListener {
	final GeWorkQueryInfoActivity activity;

	ItemCodeSearchClickListener(GeWorkQueryInfoActivity genlwa) {
		activity = genlwa;
	}

	public void onClick(View v) {
		activity.serialNo = activity.serialEdit.getText().toString().trim();
		if ("".equals(activity.serialNo) || null == activity.serialNo) {
			Toast.makeText(activity, "请输入业务流水号!", Toast.LENGTH_LONG).show();
		} else {
			// Sets searching, resets to page 1 and clears old rows; itemName is blanked so
			// QueryInfoRequestThread sends only the serial number as a filter.
			activity.searching = true;
			activity.pageNo = 1;
			activity.adapter.mData.clear();
			activity.adapter.notifyDataSetChanged();
			activity.itemName = "";
			activity.dataHandler.obtainMessage().sendToTarget();
			// Shows the title bar and list and hides the empty text so the new results have a
			// place to appear.
			activity.titleLayout.setVisibility(View.VISIBLE);
			activity.listView.setVisibility(View.VISIBLE);
			activity.emptyText.setVisibility(View.INVISIBLE);
		}
	}
}
