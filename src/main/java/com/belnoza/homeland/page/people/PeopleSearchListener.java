/*
 * Starts a search by deal code. A non-blank code clears keyword, resets pageNumber to 1, empties
 * the adapter and messages refreshHandler to reload. A blank code only shows a short toast asking
 * for one.
 */
package com.belnoza.homeland.page.people;

import android.view.View;
import android.widget.Toast;

class PeopleSearchListener implements View.OnClickListener {
	final PeopleActivity activity;

	PeopleSearchListener(PeopleActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.dealCode = activity.dealCodeEdit.getText().toString().trim();
		if (!"".equals(activity.dealCode.trim())) {
			activity.keyword = "";
			activity.pageNumber = 1;
			activity.adapter.mData.clear();
			activity.adapter.notifyDataSetChanged();
			activity.refreshHandler.obtainMessage().sendToTarget();
		} else {
			Toast.makeText(activity, "请输入受理编号查询",
					0).show();
		}
	}
}
