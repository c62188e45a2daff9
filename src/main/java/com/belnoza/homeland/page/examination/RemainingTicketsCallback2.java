/*
 * Shows how many appointment places remain. An empty body is ignored, as is one whose isSuccess
 * flag is false or missing. Otherwise remainingTickets is stored in extraText, which drives the
 * remaining-count row and the submit button. A failed request shows a network-timeout toast.
 */
package com.belnoza.homeland.page.examination;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.async.http.client.TextResponseCallback;

class RemainingTicketsCallback2 extends TextResponseCallback {

	final ExaminationHjBackCompleteActivity activity;

	RemainingTicketsCallback2(ExaminationHjBackCompleteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String content) {
		if (!TextUtils.isEmpty(content)) {
			JSONObject object = JSON.parseObject(content);

			// 请求成功
			if (object.getBooleanValue("isSuccess")) {
				activity.extraText = object.getString("remainingTickets");
				// A missing remainingTickets key gives null; the row and button are then left
				// untouched and a request-failed toast appears.
				if (activity.extraText != null) {
					activity.layoutRemaining.setVisibility(View.VISIBLE);
					// A count above zero is shown and enables submitting. Zero or less, for
					// example "0", shows a fully-booked label and disables the submit button.
					if (Integer.parseInt(activity.extraText) > 0) {
						activity.remainingTicketsView.setText(activity.extraText);
						activity.submitButton.setEnabled(true);
					} else {
						activity.remainingTicketsView.setText("已预约完");
						activity.submitButton.setEnabled(false);
					}
				} else {
					Toast.makeText(activity, "请求剩余票数失败", Toast.LENGTH_SHORT).show();
				}
			}
		}
	}

	@Override
	public void onFailure(Throwable t) {
		super.onFailure(t);
		Toast.makeText(activity, "网络超时", Toast.LENGTH_SHORT).show();
	}

}
