/*
 * Handles the reply to the back-complete submission. The server's message is shown as a long
 * toast. On isSuccess, the examination is passed as "bean" to ExaminationYjDetailActivity and then
 * the activity's exitIntent is broadcast. A network failure shows a generic submit-failed toast.
 */
package com.belnoza.homeland.page.examination;

import android.content.Intent;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.tsz.afinal.http.AjaxCallBack;

/**
 * 提交网络请求回调
 */
class SubmitBackCallback extends AjaxCallBack<Object> {

	final ExaminationYjBackCompleteActivity activity;

	SubmitBackCallback( ExaminationYjBackCompleteActivity activity ) {
		this.activity = activity;
	}

	@Override
	public void onFailure(Throwable t, int strMsg, String errorMsg) {
		super.onFailure(t, strMsg, errorMsg);
		activity.dismissLoadingDialog();
		Toast.makeText(activity, "提交失败", Toast.LENGTH_SHORT).show();
	}

	/**
	 * Only delegates to the superclass and adds no progress display.
	 */
	@Override
	public void onLoading(long count, long current) {
		super.onLoading(count, current);
	}

	@Override
	public void onSuccess(Object t) {
		// The dialog is closed before the body is parsed, so it is already gone if parsing throws.
		activity.dismissLoadingDialog();
		JSONObject json = JSON.parseObject((String) t);
		if (json.getBooleanValue("isSuccess")) {
			Toast.makeText(activity, json.getString("message"), Toast.LENGTH_LONG).show();
			Intent intent = new Intent(activity, ExaminationYjDetailActivity.class);
			intent.putExtra("bean", activity.examination);
			activity.startActivity(intent);
			activity.sendBroadcast(activity.exitIntent);
		} else {
			Toast.makeText(activity, json.getString("message"), Toast.LENGTH_LONG).show();
		}
	}
}
