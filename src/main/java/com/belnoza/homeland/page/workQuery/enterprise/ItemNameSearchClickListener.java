/*
 * Starts a GeWorkQueryInfoActivity query by item name, or shows a toast when the trimmed name is
 * empty.
 */
package com.belnoza.homeland.page.workQuery.enterprise;

import android.view.View;
import android.widget.Toast;

class ItemNameSearchClickListener implements View.OnClickListener {
	final GeWorkQueryInfoActivity activity;

	ItemNameSearchClickListener(GeWorkQueryInfoActivity genlwa) {
		activity = genlwa;
	}

	public void onClick(View v) {
		activity.itemName = activity.nameEdit.getText().toString().trim();
		if ("".equals(activity.itemName) || null == activity.itemName) {
			Toast.makeText(activity, "请输入事项名称", Toast.LENGTH_LONG).show();
		} else {
			// Resets to page 1 and clears old rows before dataHandler is signalled, so results
			// replace the list rather than extend it.
			activity.searching = true;
			activity.pageNo = 1;
			activity.adapter.mData.clear();
			activity.adapter.notifyDataSetChanged();
			// serialNo is blanked so only item_name filters the request.
			activity.serialNo = "";
			activity.dataHandler.obtainMessage().sendToTarget();
			activity.titleLayout.setVisibility(View.VISIBLE);
			activity.listView.setVisibility(View.VISIBLE);
		}
	}
}
