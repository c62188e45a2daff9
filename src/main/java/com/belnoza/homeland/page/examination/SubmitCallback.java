/*
 * Handles the reply to the appointment submission, and the activity's dialog is closed in both
 * outcomes. A failure shows a submit-failed toast. A success parses the JSON body and always shows
 * its message. Only when isSuccess is true does it also open ExaminationHjDetailActivity and
 * broadcast the activity's exitIntent.
 */
package com.belnoza.homeland.page.examination;

import android.content.Intent;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.tsz.afinal.http.AjaxCallBack;

class SubmitCallback extends AjaxCallBack {

	final ExaminationHjBackCompleteActivity activity;

	SubmitCallback(ExaminationHjBackCompleteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(Throwable t, int errorNo, String strMsg) {
		super.onFailure(t, errorNo, strMsg);
		activity.dismissDialog();
		Toast.makeText(activity, "提交失败", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onLoading(long count, long current) {
		super.onLoading(count, current);
	}

	@Override
	public void onSuccess(Object t) {
		activity.dismissDialog();

		// The raw result is cast to String, so the request must deliver a text body.
		JSONObject object = JSON.parseObject((String) t);

		// 预约成功
		if (object.getBooleanValue("isSuccess")) {
			Toast.makeText(activity, object.getString("message"), Toast.LENGTH_LONG).show();
			Intent intent = new Intent(activity, ExaminationHjDetailActivity.class);
			// The detail screen receives the activity's appointment under the extra key bean, so
			// it must read that same key.
			intent.putExtra("bean", activity.appointment);
			activity.startActivity(intent);

			activity.sendBroadcast(activity.exitIntent);
		}
		// 预约失败
		else {
			Toast.makeText(activity, object.getString("message"), Toast.LENGTH_LONG).show();
		}
	}

}
