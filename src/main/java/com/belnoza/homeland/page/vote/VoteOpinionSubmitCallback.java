/*
 * Handles the reply to an opinion submit on the vote detail screen. The loading dialog is
 * dismissed first, and the server message is toasted in both branches. Only when isSuccess is true
 * are the submit button hidden and the edit box locked, so the opinion cannot be sent again from
 * this view. Transport failures send code 1 to dataHandler.
 */
package com.belnoza.homeland.page.vote;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.async.http.client.TextResponseCallback;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

class VoteOpinionSubmitCallback extends TextResponseCallback {
	final VoteOpinionSubmitThread submitThread;

	VoteOpinionSubmitCallback(VoteOpinionSubmitThread submitThread) {
		this.submitThread = submitThread;
	}

	@Override
	public void onSuccess(String response) {
		submitThread.activity.dismissLoadingDialog();
		if (!TextUtils.isEmpty(response)) {
			JSONObject dataObject = JSON.parseObject(response);
			if (dataObject.getBooleanValue("isSuccess")) {
				// 提交成功
				Toast.makeText(submitThread.activity, dataObject.getString("message"), Toast.LENGTH_LONG).show();
				submitThread.activity.submitButton.setVisibility(View.GONE);
				submitThread.activity.opinionEdit.setEnabled(false);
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
