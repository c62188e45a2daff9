/*
 * Positive-button handler for the submission-success dialog; it opens StreetWordsListActivity for
 * the street the advisory was submitted to.
 */
package com.belnoza.homeland.page.query.street;

import android.content.DialogInterface;
import android.content.Intent;

class PolicyAdvisoryDialogListener implements
		DialogInterface.OnClickListener {
	final PolicyAdvisorySubmitCallback callback;

	PolicyAdvisoryDialogListener(PolicyAdvisorySubmitCallback policyAdvisorySubmitCallback) {
		this.callback=policyAdvisorySubmitCallback;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent();
		// The street name is reached through callback, then submit thread, then
		// StreetWordsActivity, and is passed as the "unitName" extra.
		intent.putExtra("unitName", callback.task.activity.streetName);
		intent.setClass(callback.task.activity,
				StreetWordsListActivity.class);
		callback.task.activity.startActivity(intent);
	}
	
}
