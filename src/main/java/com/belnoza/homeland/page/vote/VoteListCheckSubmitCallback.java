/*
 * Handles the reply to a multi-choice vote submission. The loading dialog closes first, then the
 * JSON isSuccess flag picks the path. On success, the server message is shown, updateIntent is
 * broadcast with the vote master as "info", the detail screen opens for the same vote and this
 * screen finishes. Otherwise the message is only toasted. Transport failures send code 1 to
 * dataHandler.
 */
package com.belnoza.homeland.page.vote;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.async.http.client.TextResponseCallback;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

class VoteListCheckSubmitCallback extends TextResponseCallback {
	final VoteListCheckSubmitThread submitThread;

	VoteListCheckSubmitCallback(VoteListCheckSubmitThread submitThread) {
		this.submitThread = submitThread;
	}

	@Override
	public void onSuccess(String response) {
		submitThread.activity.dismissLoadingDialog();
		if (!TextUtils.isEmpty(response)) {
			JSONObject dataObject = JSON.parseObject(response);
			// getBooleanValue treats a missing isSuccess as false, so such replies take the
			// message-only branch.
			if (dataObject.getBooleanValue("isSuccess")) {
				// 投票成功
				Toast.makeText(submitThread.activity, dataObject.getString("message"), Toast.LENGTH_LONG).show();
				submitThread.activity.updateIntent.putExtra("info", submitThread.activity.voteMaster);
				submitThread.activity.sendBroadcast(submitThread.activity.updateIntent);
				Intent intent = new Intent();
				intent.setClass(submitThread.activity, VoteListCheckDetailActivity.class);
				intent.putExtra("info", submitThread.activity.voteMaster);
				submitThread.activity.startActivity(intent);
				submitThread.activity.finish();
			} else {
				Toast.makeText(submitThread.activity, dataObject.getString("message"), Toast.LENGTH_LONG).show();
			}
		}
	}

	@Override
	public void onFailure(Throwable error) {
		super.onFailure(error);
		submitThread.activity.dataHandler.obtainMessage(1).sendToTarget();
	}
}
