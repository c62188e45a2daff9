package com.belnoza.homeland.page.take;

import android.view.View;
import android.widget.Toast;

/**
 * Searches the records by deal code from page 1; a blank code only asks for one.
 */
class DealCodeClickListener implements View.OnClickListener {
	final TakeRecordActivity activity;

	DealCodeClickListener(TakeRecordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.dealCode = activity.dealCodeEdit.getText().toString().trim();
		if (activity.dealCode.length() == 0) {
			Toast.makeText(activity, "请输入受理编号查询", Toast.LENGTH_SHORT).show();
			return;
		}
		TakeRecordActivity.page = 1;
		activity.adapter.mData.clear();
		activity.adapter.notifyDataSetChanged();
		activity.refreshHandler.obtainMessage().sendToTarget();
	}
}
