/*
 * Handles the reply to a reservation submission and hides the loading indicator first on every
 * path. If the JSON returnCode is "success", it shows a dialog with the returned reservation code,
 * and the dialog's button leads on to the record screen. Any other code shows a failure toast. A
 * network failure shows a connection-error toast.
 */
package com.belnoza.homeland.page.ge.gacma;

import android.app.AlertDialog;
import android.text.TextUtils;

import com.async.http.client.TextResponseCallback;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.util.AppConfig;

class SubmitResponseCallback extends TextResponseCallback {

	@Override
	public void onSuccess(String json) {
		activity.dismissLoading();
		// An empty body only hides the indicator and shows no message.
		if (!TextUtils.isEmpty(json)) {
			JSONObject jsonObject = JSON.parseObject(json);
			String returnCode = jsonObject.getString("returnCode");
			if ("success".equals(returnCode)) {
				// returnBody holds the reservation code, which is trimmed before it is put into
				// the dialog text.
				String reserveCode = jsonObject.getString("returnBody");

				new AlertDialog.Builder(activity)
						.setTitle("提示").setMessage("您提交的预约（预约编号\n"+reserveCode.trim()+"）已转有关单位受理，您可以凭预约编号与姓名查询受理情况。")
						.setPositiveButton("确定", new SubmitDialogListener(SubmitResponseCallback.this ))
						.show();
				
			} else {
				AppConfig.showToast(activity.getApplicationContext(), "提交失败");
			}
		}
	}

	@Override
	public void onFailure(Throwable error) {
		super.onFailure(error);
		activity.dismissLoading();
		AppConfig.showToast(activity.getApplicationContext(), "用户后台连接错误！");
	}

	SubmitResponseCallback(GACMASubmitActivity activity) {
		this.activity = activity;
	}

	final GACMASubmitActivity activity;
}
