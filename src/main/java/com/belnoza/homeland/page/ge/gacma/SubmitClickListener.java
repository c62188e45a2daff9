package com.belnoza.homeland.page.ge.gacma;

import android.view.View;
import android.widget.Toast;

class SubmitClickListener implements View.OnClickListener {
	SubmitClickListener(GACMASubmitActivity activity2) {
		activity = activity2;
	}

	@Override
	public void onClick(View v) {
		// All six fields must be non-blank after trimming; one blank field shows the toast and
		// nothing is sent.
		if (!"".equals(activity.nameEdit.getText().toString().trim())
				&& !"".equals(activity.mobileEdit.getText().toString().trim())
				&& !"".equals(activity.idcardEdit.getText().toString().trim())
				&& !"".equals(activity.dateEdit.getText().toString().trim())
				&& !"".equals(activity.startTimeEdit.getText().toString()
						.trim())
				&& !"".equals(activity.endTimeEdit.getText().toString().trim())) {
			// The loading indicator is shown and the request is started; the reply, or a failure
			// to send, dismisses the indicator.
			activity.showLoading();
			activity.submitReserve();
		} else {
			Toast.makeText(activity, "请认真填写预约信息！", Toast.LENGTH_SHORT).show();
		}
	}

	final GACMASubmitActivity activity;
}
