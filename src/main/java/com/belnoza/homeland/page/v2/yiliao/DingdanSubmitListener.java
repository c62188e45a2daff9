package com.belnoza.homeland.page.v2.yiliao;

import android.view.View;
import android.widget.Toast;

/**
 * Submit of the booking form: a filled form looks up the patient card (loadData), then books.
 */
class DingdanSubmitListener implements View.OnClickListener {
	final DingdanActivity activity;

	DingdanSubmitListener(DingdanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String message = activity.isNull();
		if (!"".equals(message)) {
			Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
			return;
		}
		activity.sendDialogMessage("提交中");
	}
}
