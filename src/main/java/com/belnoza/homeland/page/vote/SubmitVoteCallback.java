/*
 * Handles the reply to SubmitVoteThread. The loading dialog closes first, and a non-empty body's
 * server message is toasted in both branches. Success also hides the submit button and disables
 * the opinion field, and a failure becomes message 1 on refreshHandler.
 */
package com.belnoza.homeland.page.vote;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

class SubmitVoteCallback extends com.async.http.client.TextResponseCallback {
	final SubmitVoteThread submitThread;

	SubmitVoteCallback(SubmitVoteThread submitThread) {
		this.submitThread = submitThread;
	}

	@Override
	public void onSuccess(String message) {
		submitThread.activity.dismissLoading();
		if (!TextUtils.isEmpty(message)) {
			JSONObject result = JSON.parseObject(message);
			boolean isSuccess = result.getBooleanValue("isSuccess");
			if (isSuccess) {
				Toast.makeText(submitThread.activity, result.getString("message"), Toast.LENGTH_LONG).show();
				// After success the page matches the closed state that LoadVoteItemsCallback sets
				// up: no submit button and a read-only opinion.
				submitThread.activity.submitButton.setVisibility(View.GONE);
				submitThread.activity.opinionEditText.setEnabled(false);
			} else {
				Toast.makeText(submitThread.activity, result.getString("message"), Toast.LENGTH_LONG).show();
			}
		}
	}
	
	@Override
	public void onFailure(Throwable error) {
		super.onFailure(error);
		submitThread.activity.refreshHandler.obtainMessage(1).sendToTarget();
	}
}
