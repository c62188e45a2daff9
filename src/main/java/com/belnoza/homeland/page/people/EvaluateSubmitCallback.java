/*
 * Handles the server's reply to an evaluation posted by EvaluateSubmitThread, reaching the
 * activity through task.activity. A true reply locks the evaluation form and records the grade on
 * the complaint; any other reply, or a failed request, shows a failure toast.
 */
package com.belnoza.homeland.page.people;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

class EvaluateSubmitCallback extends com.async.http.client.TextResponseCallback {

	final EvaluateSubmitThread task;

	EvaluateSubmitCallback(EvaluateSubmitThread task) {
		this.task = task;
	}

	@Override
	public void onSuccess(String t) {
		if (!TextUtils.isEmpty(t)) {
			try {
				// Boolean.valueOf is true only for the text true in any letter case, so a reply
				// such as 1 counts as a failed evaluation.
				boolean result = Boolean.valueOf(t);
				if (result) {
					// Disabling the grade buttons and the suggestion field and hiding submit keeps
					// a second evaluation from being sent.
					task.activity.radioGroup.setEnabled(false);
					task.activity.myRadio.setEnabled(false);
					task.activity.jbmyRadio.setEnabled(false);
					task.activity.bmyRadio.setEnabled(false);
					task.activity.complain.setVoteGrade(task.activity.voteGrade);
					task.activity.suggestionEdit.setEnabled(false);
					task.activity.submitButton.setVisibility(View.GONE);
					Toast.makeText(task.activity, "评价已成功，感谢你的评价", Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(task.activity, "评价失败，请再次评价", Toast.LENGTH_SHORT).show();
				}
			} catch (Exception e) {
			}
		}
		// Also reached after an empty reply, which shows no toast; exceptions above are caught, so
		// this still runs.
		task.activity.dismissProgress();
	}

	@Override
	public void onFailure(Throwable t) {
		super.onFailure(t);
		task.activity.dismissProgress();
		Toast.makeText(task.activity, "评价失败，请再次评价..", Toast.LENGTH_SHORT).show();
	}
}
