/*
 * Handles the reply to a submitted vote. The loading dialog is dismissed first, then the server's
 * message is toasted either way. When isSuccess is true the submit button is hidden and the
 * opinion box disabled. A failure sends message 1 to dataHandler.
 */
package com.belnoza.homeland.page.vote;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

class RadioSubmitCallback extends com.async.http.client.TextResponseCallback {
	final RadioSubmitThread owner;

	RadioSubmitCallback(RadioSubmitThread owner) {
		this.owner = owner;
	}

	@Override
	public void onSuccess(String t) {
		owner.owner.dismissLoadingDialog();
		// An empty body changes nothing beyond the dismissed dialog.
		if (!TextUtils.isEmpty(t)) {
			JSONObject res = JSON.parseObject(t);
			if (res.getBooleanValue("isSuccess")) {
				Toast.makeText(owner.owner, res.getString("message"), Toast.LENGTH_LONG).show();
				owner.owner.submitButton.setVisibility(View.GONE);
				owner.owner.opinionEdit.setEnabled(false);
			} else {
				Toast.makeText(owner.owner, res.getString("message"), Toast.LENGTH_LONG).show();
			}
		}
	}

	@Override
	public void onFailure(Throwable t) {
		super.onFailure(t);
		owner.owner.dataHandler.obtainMessage(1).sendToTarget();
	}
}
