/*
 * Updates the remaining-ticket display from the server's reply. An empty body is ignored. A
 * successful reply stores the count on the activity, shows the ticket row, and enables submit only
 * while the count is above zero. A network failure shows a timeout toast.
 */
package com.belnoza.homeland.page.examination;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * 剩余票数网络请求回调
 */
class RemainingTicketsCallback extends com.async.http.client.TextResponseCallback {

	final ExaminationYjBackCompleteActivity activity;

	RemainingTicketsCallback( ExaminationYjBackCompleteActivity activity ) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String res) {
		if (TextUtils.isEmpty(res))
			return;
		JSONObject json = JSON.parseObject(res);
		// A reply whose isSuccess is not true leaves the screen as it was.
		if (json.getBooleanValue("isSuccess")) {
			activity.remainingTickets = json.getString("remainingTickets");
			// 更新剩余票数
			if (activity.remainingTickets != null) {
				activity.remainingLayout.setVisibility( View.VISIBLE);
				// For example, "3" is shown as 3 and enables submit, while "0" shows the fully
				// booked text and disables submit.
				if (Integer.parseInt(activity.remainingTickets) > 0) {
					activity.remainingTicketsView.setText(activity.remainingTickets);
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

	@Override
	public void onFailure(Throwable t) {
		super.onFailure(t);
        Toast.makeText(activity, "网络超时", Toast.LENGTH_SHORT).show();
	}
}
