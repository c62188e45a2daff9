/*
 * Handles the vote submission reply for a VoteSubmitThread and reaches the activity through its
 * activity field. When isSuccess is true it shows the server message, broadcasts the updated
 * voteMaster and reopens it in VoteGridRadioDetailActivity; otherwise it only shows the message.
 */
package com.belnoza.homeland.page.vote;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

class SubmitResultCallback extends com.async.http.client.TextResponseCallback {
	final VoteSubmitThread activity;

	SubmitResultCallback(VoteSubmitThread activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String message) {
		activity.activity.dismissLoading();
		if (!TextUtils.isEmpty(message)) {
			JSONObject result = JSON.parseObject(message);
			// getBooleanValue treats a missing isSuccess as false, so such replies take the
			// message-only branch.
			boolean isSuccess = result.getBooleanValue("isSuccess");
			if (isSuccess) {
				// 发送广播更新界面
				Toast.makeText(activity.activity, result.getString("message"), Toast.LENGTH_LONG).show();
				activity.activity.updateIntent.putExtra("info", activity.activity.voteMaster);
				activity.activity.sendBroadcast(activity.activity.updateIntent);
				Intent intent = new Intent();
				intent.setClass(activity.activity, VoteGridRadioDetailActivity.class);
				intent.putExtra("info", activity.activity.voteMaster);
				activity.activity.startActivity(intent);
				// finish comes after startActivity, so the new detail page takes this one's place.
				activity.activity.finish();
			} else {
				Toast.makeText(activity.activity, result.getString("message"), Toast.LENGTH_LONG).show();
			}
		}
	}
	
	@Override
	public void onFailure(Throwable error) {
		super.onFailure(error);
		// Failures are reported as message 1 to refreshHandler.
		activity.activity.refreshHandler.obtainMessage(1).sendToTarget();
	}
}
