/*
 * Handles the server reply to a password-recovery check made from BackPwd. A reply whose isSuccess
 * is true opens ResetPwd with the trimmed mobile number from BackPwd's field; any other reply
 * shows a toast and leaves the screen as it is.
 */
package com.belnoza.homeland.page.register;

import android.content.Intent;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.tsz.afinal.http.AjaxCallBack;

class BackPwdCallback extends AjaxCallBack {
	BackPwd activity;

	BackPwdCallback(BackPwd activity) {
		this.activity = activity;
	}

	public void onFailure(Throwable t, int errorNo, String msg) {
		super.onFailure(t, errorNo, msg);
	}

	public void onSuccess(Object object) {
		String json = (String) object;
		JSONObject jsonResult = JSON.parseObject(json);
		boolean isSuccess = jsonResult.getBoolean("isSuccess");

		if (isSuccess) {
			Intent intent = new Intent(activity, ResetPwd.class);
			// The number is read from the field when the reply arrives, so ResetPwd gets whatever
			// the field holds at that moment.
			intent.putExtra("mobile", activity.mobileEdit.getText().toString()
					.trim());
			activity.startActivity(intent);
		} else {
			Toast.makeText(activity, "手机号没有绑定该设备", Toast.LENGTH_SHORT).show();
		}
	}
}
