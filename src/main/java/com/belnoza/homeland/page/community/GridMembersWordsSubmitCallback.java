/*
 * Handles the reply to a message submission, showing a success or failure toast from the isSuccess
 * flag and then closing the submit dialog.
 */
package com.belnoza.homeland.page.community;

import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * @category 网格员 留言板 提交 回掉
 *
 */
class GridMembersWordsSubmitCallback extends com.async.http.client.TextResponseCallback {

	final GridMembersWordsSubmitThread submitThread;

	GridMembersWordsSubmitCallback(GridMembersWordsSubmitThread submitThread) {
		this.submitThread = submitThread;
	}

	@Override
	public void onSuccess(String responseBody) {
		// An empty body shows no toast, but the dialog still closes.
		if (!TextUtils.isEmpty(responseBody)) {
			JSONObject paramJSONObject = JSON.parseObject(responseBody);
			boolean isSuccess = paramJSONObject.getBoolean("isSuccess");
			if (isSuccess) {
				Toast.makeText(submitThread.activity, "提交成功，等待处理", Toast.LENGTH_LONG).show();
			} else {
				Toast.makeText(submitThread.activity, "提交失败", Toast.LENGTH_LONG).show();
			}
		}
		submitThread.activity.dismissSubmitDialog();
	}

	@Override
	public void onFailure(Throwable error) {
		super.onFailure(error);
		// On failure this only sends message 1 to resultHandler; closing the dialog is left to
		// whatever handles that message.
		submitThread.activity.resultHandler.obtainMessage(1).sendToTarget();
	}

}
