/*
 * Handles the server reply to the back-examination booking that ExaminationBackCompleteActivity
 * submits, and dismisses its progress dialog on either outcome.
 */
package com.belnoza.homeland.page.gc.mch;

import android.content.Intent;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.tsz.afinal.http.AjaxCallBack;

/**
 * Shows the server's message; on success opens the booking detail and closes the booking screens.
 */
class BackCompleteSubmitCallback extends AjaxCallBack {
	final ExaminationBackCompleteActivity activity;

	BackCompleteSubmitCallback(ExaminationBackCompleteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(Throwable t, int errorNo, String strMsg) {
		super.onFailure(t, errorNo, strMsg);
		activity.dismissDialog();
		// Only the fixed failure toast is shown; errorNo and strMsg are not displayed.
		Toast.makeText(activity, "提交失败", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onSuccess(Object t) {
		activity.dismissDialog();
		// The body is cast to String, so the request must deliver text.
		JSONObject object = JSON.parseObject((String) t);
		// The server's message is shown whatever isSuccess says, so a rejected booking still
		// displays the server's explanation.
		Toast.makeText(activity, object.getString("message"), Toast.LENGTH_LONG).show();
		if (object.getBooleanValue("isSuccess")) {
			Intent intent = new Intent(activity, ExaminationDetailActivity.class);
			intent.putExtra("bean", activity.examination);
			// The detail screen is started before exitIntent is broadcast, so the detail screen is
			// already launching when the booking screens close.
			activity.startActivity(intent);
			activity.sendBroadcast(activity.exitIntent);
		}
	}
}
