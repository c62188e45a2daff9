/*
 * Copies the form inputs into StreetWordsActivity's fields and, when the content is not blank,
 * messages loadHandler to start the submission.
 */
package com.belnoza.homeland.page.query.street;

import android.view.View;
import android.widget.Toast;

class StreetWordsSubmitListener implements View.OnClickListener {
	final StreetWordsActivity activity;

	StreetWordsSubmitListener(StreetWordsActivity streetWordsActivity) {
		this.activity=streetWordsActivity;
	}

	@Override
	public void onClick(View v) {
		activity.nickName = activity.zxEdit.getText().toString();
		// zxText receives the mobile input and mobile the nickname input;
		// PolicyAdvisorySubmitThread sends zxText as phone and mobile as name.
		activity.zxText = activity.mobileEdit.getText().toString();
		activity.mobile = activity.nickNameEdit.getText().toString();
		activity.contextText = activity.contextEdit.getText().toString();
		// Only the content is required, and whitespace-only content counts as empty.
		if ("".equals(activity.contextText.trim())) {
			Toast.makeText(activity, "请认真填写信息！", Toast.LENGTH_SHORT)
					.show();
		} else {
			activity.loadHandler.obtainMessage().sendToTarget();
		}
	}
}
