/*
 * On tap, trims both input fields and requires both to be non-empty. When they are, it resets
 * paging to page 1, empties and refreshes the adapter, sends an empty message to loadHandler and
 * shows the title row and the list.
 */
package com.belnoza.homeland.page.gc;

import android.view.View;
import android.widget.Toast;

class QueryClickListener implements View.OnClickListener {
	final GCInteractionInfoActivity activity;

	QueryClickListener(GCInteractionInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.applicantName = activity.keywordEdit.getText().toString()
				.trim();
		activity.receiveNumber = activity.userNameEdit.getText().toString()
				.trim();
		// After trimming, input made only of spaces counts as empty and only produces the warning
		// toast.
		if ("".equals(activity.applicantName)
				|| "".equals(activity.receiveNumber)) {
			Toast.makeText(activity, "请输入受理编号和信访人姓名！", Toast.LENGTH_LONG)
					.show();
		} else {
			activity.pageNumber = 1;
			activity.adapter.mData.clear();
			activity.adapter.notifyDataSetChanged();
			activity.loadHandler.obtainMessage().sendToTarget();
			activity.titleLayout.setVisibility(View.VISIBLE);
			activity.listView.setVisibility(View.VISIBLE);
		}
	}
}
