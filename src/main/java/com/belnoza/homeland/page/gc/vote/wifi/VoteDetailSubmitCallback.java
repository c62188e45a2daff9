/*
 * Handles the reply to the opinion submission started by VoteDetailSubmitThread. It shows the
 * server's message either way, and on success it hides the submit button and locks the opinion
 * field. A failed request posts message 1 to the activity's load handler.
 */
package com.belnoza.homeland.page.gc.vote.wifi;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

class VoteDetailSubmitCallback extends com.async.http.client.TextResponseCallback {
	public VoteDetailSubmitCallback(VoteDetailSubmitThread voteDetailSubmitThread) {
		this.submitter = voteDetailSubmitThread;
	}
	final VoteDetailSubmitThread submitter;
	
	@Override
	public void onSuccess(String response) {
		// Loading is hidden before parsing, so it is dismissed even when the body is empty.
		submitter.activity.hideLoading();
		if (!TextUtils.isEmpty(response)) {
			JSONObject obj = JSON.parseObject(response);
			boolean bl = obj.getBooleanValue("isSuccess");
			// getBooleanValue treats a missing flag as false, which shows the message without
			// changing the form.
			if (bl) {
				Toast.makeText(submitter.activity, obj.getString("message"), Toast.LENGTH_LONG).show();
				submitter.activity.submitButton.setVisibility(View.GONE);
				submitter.activity.opinionEdit.setEnabled(false);
			} else {
				Toast.makeText(submitter.activity, obj.getString("message"), Toast.LENGTH_LONG).show();
			}
		}
	}
	
	@Override
	public void onFailure(Throwable throwable) {
		super.onFailure(throwable);
		// Unlike onSuccess, this path does not hide loading directly.
		submitter.activity.loadHandler.obtainMessage(1).sendToTarget();
	}
}
