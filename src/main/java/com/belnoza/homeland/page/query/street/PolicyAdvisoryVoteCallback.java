/*
 * Handles the server's answer to a rating submission; the response body is read as a boolean
 * string.
 */
package com.belnoza.homeland.page.query.street;

import android.widget.Toast;

class PolicyAdvisoryVoteCallback extends com.async.http.client.TextResponseCallback {

	final PolicyAdvisoryVoteThread voteThread;

	PolicyAdvisoryVoteCallback(PolicyAdvisoryVoteThread voteThread) {
		this.voteThread = voteThread;
	}

	@Override
	public void onSuccess(String t) {
		// Boolean.parseBoolean gives true only for "true", in any letter case. Any other body,
		// including an empty one, takes the failure branch.
		boolean b = Boolean.parseBoolean(t);
		if (b) {

			voteThread.activity.radioGroup.setEnabled(false);
			voteThread.activity.myRadio.setEnabled(false);
			voteThread.activity.jbmyRadio.setEnabled(false);
			voteThread.activity.bmyRadio.setEnabled(false);

			Toast.makeText(voteThread.activity, "评价已成功，感谢你的评价..", Toast.LENGTH_SHORT)
					.show();
		} else {
			Toast.makeText(voteThread.activity, "评价失败，请再次评价..", Toast.LENGTH_SHORT).show();
			// Resetting selectedIndex to 0 lets ZxqkVoteCheckListener accept a new choice, because
			// it ignores changes while the index is non-zero.
			voteThread.activity.selectedIndex = 0;
		}

		voteThread.activity.dismissLoading();
	}

	@Override
	public void onFailure(Throwable error) {
		Toast.makeText(voteThread.activity, "评价失败，请再次评价..", Toast.LENGTH_SHORT).show();
		super.onFailure(error);
		voteThread.activity.messageHandler.obtainMessage(1).sendToTarget();
		voteThread.activity.dismissLoading();
	}

}
