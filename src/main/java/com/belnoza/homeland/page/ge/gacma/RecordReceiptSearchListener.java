/*
 * Searches records by receipt code. A non-blank trimmed reserveCode resets the static pageIndex to
 * 1 and empties the list. It also clears name and userName so that only the code applies, then
 * signals refreshHandler to run the query. Blank input shows a toast.
 */
package com.belnoza.homeland.page.ge.gacma;

import android.view.View;
import android.widget.Toast;

class RecordReceiptSearchListener implements View.OnClickListener {
	@Override
	public void onClick(View v) {
		activity.reserveCode = activity.receiptEdit.getText().toString().trim();

		if ("".equals(activity.reserveCode)
				|| activity.reserveCode == null) {
			Toast.makeText(activity, "请输入爱理编号!", Toast.LENGTH_LONG).show();
		} else {
			GACMARecordActivity.pageIndex = 1;
			activity.adapter.mData.clear();
			activity.adapter.notifyDataSetChanged();
			activity.name = "";
			activity.userName = "";
			activity.refreshHandler.obtainMessage().sendToTarget();
		}
	}

	RecordReceiptSearchListener(GACMARecordActivity activity2) {
		activity = activity2;
	}

	final GACMARecordActivity activity;
}
