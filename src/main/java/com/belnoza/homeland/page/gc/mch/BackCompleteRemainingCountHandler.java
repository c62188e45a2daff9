/*
 * Fills the remaining-bookings row of ExaminationBackCompleteActivity from the server's JSON reply
 * and enables or disables its submit button to match.
 */
package com.belnoza.homeland.page.gc.mch;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;


/**
 * Shows how many bookings remain for the chosen date and time; none left disables submit.
 */
class BackCompleteRemainingCountHandler extends com.async.http.client.TextResponseCallback {
	final ExaminationBackCompleteActivity activity;

	BackCompleteRemainingCountHandler(ExaminationBackCompleteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String content) {
		// An empty body is ignored, so the row and the button keep their previous state.
		if (TextUtils.isEmpty(content)) {
			return;
		}
		JSONObject object = JSON.parseObject(content);
		// A reply whose isSuccess is false or missing changes nothing on screen.
		if (object.getBooleanValue("isSuccess")) {
			// The raw text is stored on the activity even when it turns out to be null.
			activity.resultText = object.getString("remainingCount");
			if (activity.resultText == null) {
				Toast.makeText(activity, "请求剩余票数失败", Toast.LENGTH_SHORT).show();
				return;
			}
			activity.remainingLayout.setVisibility(View.VISIBLE);
			// resultText must parse as an int. For example, "3" shows 3 and enables submit, while
			// "0" or any negative count shows 已预约完 and disables it.
			if (Integer.parseInt(activity.resultText) > 0) {
				activity.remainingTickets.setText(activity.resultText);
				activity.submitButton.setEnabled(true);
			} else {
				activity.remainingTickets.setText("已预约完");
				activity.submitButton.setEnabled(false);
			}
		}
	}

	@Override
	public void onFailure(Throwable t) {
		// The submit button keeps its state, and only the timeout toast appears.
		super.onFailure(t);
		Toast.makeText(activity, "网络超时", Toast.LENGTH_SHORT).show();
	}
}
