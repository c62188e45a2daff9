/*
 * Searches records by name. A non-blank trimmed name resets paging to page 1 and empties the list.
 * It also clears userName and reserveCode so that only the name applies, then signals
 * refreshHandler to run the query. Blank input shows a toast.
 */
package com.belnoza.homeland.page.ge.gacma;

import android.view.View;
import android.widget.Toast;

class RecordNameSearchListener implements View.OnClickListener {
	@Override
	public void onClick(View v) {
		activity.name = activity.nameEdit.getText().toString().trim();

		if ("".equals(activity.name) || activity.name == null) {
			Toast.makeText(activity, "请输入姓名!", Toast.LENGTH_LONG).show();
		} else {
			activity.userName = "";
			GACMARecordActivity.pageIndex = 1;
			activity.adapter.mData.clear();
			activity.adapter.notifyDataSetChanged();
			activity.reserveCode = "";
			activity.refreshHandler.obtainMessage().sendToTarget();
		}
	}

	RecordNameSearchListener(GACMARecordActivity activity2) {
		activity = activity2;
	}

	final GACMARecordActivity activity;
}
