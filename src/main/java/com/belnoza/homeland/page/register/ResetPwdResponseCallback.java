/*
 * Handles the reply to ResetPwd's password change. The loading dialog that ResetPwdClickListener2
 * opened is dismissed first on every path. isSuccess true opens LoginActivity2, shows a success
 * toast and finishes ResetPwd. isSuccess false and transport failures both show the same failure
 * toast and keep the screen open.
 */
package com.belnoza.homeland.page.register;

import android.content.Intent;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.async.http.client.TextResponseCallback;

class ResetPwdResponseCallback extends TextResponseCallback {

	ResetPwd activity;

	ResetPwdResponseCallback(ResetPwd activity) {
		this.activity = activity;
	}

	public void onSuccess(String json) {
		JSONObject jsonResult = JSON.parseObject(json);
		boolean isSuccess = jsonResult.getBoolean("isSuccess");
		activity.dismissLoadingDialog();

		if (isSuccess) {
			Intent intent = new Intent(activity, LoginActivity2.class);
			activity.startActivity(intent);
			Toast.makeText(activity, "修改成功!", Toast.LENGTH_SHORT).show();
			activity.finish();
		} else {
			Toast.makeText(activity, "修改失败!", Toast.LENGTH_SHORT).show();
		}
	}

	public void onFailure(Throwable t) {
		super.onFailure(t);
		activity.dismissLoadingDialog();
		Toast.makeText(activity, "修改失败!", Toast.LENGTH_SHORT).show();
	}

}
