/*
 * Copies the opinion editor text into opinionText and starts the submit through submitHandler only
 * when the text holds more than whitespace; otherwise a toast asks for input.
 */
package com.belnoza.homeland.page.massline;

import android.view.View;
import android.widget.Toast;

class MassLineSubmitClickListener implements android.view.View.OnClickListener {

	final MassLineActivity activity;

	MassLineSubmitClickListener(MassLineActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.opinionText = activity.opinionEditText.getText().toString();
		// Trimming applies only to this check; the untrimmed text is what gets sent.
		if ("".equals(activity.opinionText.trim())) {
			Toast.makeText(activity, "请填写意见信息！", Toast.LENGTH_SHORT).show();
		} else {
			activity.submitHandler.obtainMessage().sendToTarget();
		}
	}
}
