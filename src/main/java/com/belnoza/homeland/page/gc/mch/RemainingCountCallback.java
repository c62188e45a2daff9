/*
 * Parses the remaining-count reply with fastjson, keeps the raw count text in the activity's
 * pendingText, and drives the count row and the submit button from it. An empty body is ignored,
 * and a network failure only shows a timeout toast.
 */
package com.belnoza.homeland.page.gc.mch;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.async.http.client.TextResponseCallback;

/**
 * Shows how many bookings remain for the chosen date and time; none left disables submit.
 */
class RemainingCountCallback extends TextResponseCallback {
	final ExaminationCompleteActivity activity;

	RemainingCountCallback(ExaminationCompleteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String content) {
		if (TextUtils.isEmpty(content)) {
			return;
		}
		JSONObject object = JSON.parseObject(content);
		// getBooleanValue returns false when isSuccess is missing, so an unsuccessful reply
		// changes nothing on screen.
		if (object.getBooleanValue("isSuccess")) {
			activity.pendingText = object.getString("remainingCount");
			if (activity.pendingText == null) {
				Toast.makeText(activity, "请求剩余票数失败", Toast.LENGTH_SHORT).show();
				return;
			}
			activity.remainingLayout.setVisibility(View.VISIBLE);
			// The count arrives as text: "3" is shown as 3 and keeps submit enabled, while "0"
			// shows the fully-booked text and disables submit.
			if (Integer.parseInt(activity.pendingText) > 0) {
				activity.remainingTicketsText.setText(activity.pendingText);
				activity.submitButton.setEnabled(true);
			} else {
				activity.remainingTicketsText.setText("已预约完");
				activity.submitButton.setEnabled(false);
			}
		}
	}

	@Override
	public void onFailure(Throwable t) {
		super.onFailure(t);
		Toast.makeText(activity, "网络超时", Toast.LENGTH_SHORT).show();
	}
}
