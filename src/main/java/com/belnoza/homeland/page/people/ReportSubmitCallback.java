/*
 * Handles the server's reply to the rating posted by ReportSubmitThread. On isSuccess it locks the
 * rating controls and stores the grade both on the complaint and in MyApp; otherwise, or on a
 * failed request, it shows a failure toast and dismisses the loading view.
 */
package com.belnoza.homeland.page.people;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.page.MyApp;

class ReportSubmitCallback extends com.async.http.client.TextResponseCallback {

	final ReportSubmitThread task;

	ReportSubmitCallback(ReportSubmitThread task) {
		this.task = task;
	}

	@Override
	public void onSuccess(String t) {
		JSONObject returnObj = JSON.parseObject(t);
		try {
			// getBooleanValue yields false when isSuccess is absent, so a reply missing that key
			// counts as a failed rating.
			if (returnObj.getBooleanValue("isSuccess")) {
				task.activity.ratingGroup.setEnabled(false);
				task.activity.myRatingButton.setEnabled(false);
				task.activity.jointRatingButton.setEnabled(false);
				task.activity.otherRatingButton.setEnabled(false);
				// The complaint keeps the grade as text (a grade of 2 becomes "2"), while MyApp
				// receives the int itself.
				task.activity.complain.setVoteGrade(String.valueOf(task.activity.voteGrade));
				((MyApp) task.activity.getApplicationContext()).setVoteGrade(task.activity.voteGrade);
				Toast.makeText(task.activity, "评价已成功，感谢你的评价", Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(task.activity, "评价失败，请再次评价", Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
		}
		// Exceptions in the block above are caught, so the loading view is dismissed on every
		// parsed reply.
		task.activity.dismissLoading();
	}

	@Override
	public void onFailure(Throwable t) {
		super.onFailure(t);
		task.activity.dismissLoading();
		Toast.makeText(task.activity, "评价失败，请再次评价..", Toast.LENGTH_SHORT).show();
	}
}
