/*
 * Maps the submit response to submitResultHandler codes: 2 when isSuccess is true, 3 when it is
 * false, and 1 on transport failure. Each path dismisses the loading dialog, and an empty body
 * posts no code at all.
 */
package com.belnoza.homeland.page.massline;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

class MassLineSubmitCallback extends com.async.http.client.TextResponseCallback {

	final MassLineSubmitThread submitThread;

	MassLineSubmitCallback(MassLineSubmitThread massLineSubmitThread) {
		super();
		this.submitThread = massLineSubmitThread;
	}

	@Override
	public void onSuccess(String content) {
		submitThread.activity.dismissLoadingDialog();
		if (!TextUtils.isEmpty(content)) {
			JSONObject jsonObject = JSON.parseObject(content);
			if (jsonObject.getBoolean("isSuccess")) {
				submitThread.activity.submitResultHandler
						.obtainMessage(2).sendToTarget();
			} else {
				submitThread.activity.submitResultHandler
						.obtainMessage(3).sendToTarget();
			}
		}
	}

	@Override
	public void onFailure(Throwable error) {
		super.onFailure(error);
		submitThread.activity.dismissLoadingDialog();
		submitThread.activity.submitResultHandler.obtainMessage(1)
				.sendToTarget();
	}
}
