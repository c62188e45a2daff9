/*
 * Reads the server's verification reply for SettingActivity. The "isSuccess" flag in the JSON body
 * decides between opening CheckPhoneActivity to verify the number and a toast saying it is already
 * verified.
 */
package com.belnoza.homeland.page.myhome;

import android.content.Intent;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.page.register.CheckPhoneActivity;

import net.tsz.afinal.http.AjaxCallBack;

// whether mobile verified for current user
class SettingPhoneVerifyCallback extends AjaxCallBack {
	private final SettingActivity activity;

	SettingPhoneVerifyCallback(final SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(Throwable t, int strMsg, String res) {
		// A failure only runs the base handling, so the user sees nothing.
		super.onFailure(t, strMsg, res);
	}

	@Override
	public void onSuccess(Object t) {
		String json = (String) t;

		JSONObject job = JSON.parseObject(json);

		// A false flag means the number is not verified yet, so the verification screen is opened
		// with no extras.
		if (!job.getBoolean("isSuccess")) {
			Intent intent = new Intent(activity, CheckPhoneActivity.class);
			activity.startActivity(intent);
		}
		else {
			Toast.makeText(activity, "手机号码已验证，不用再重复验证",
					Toast.LENGTH_SHORT).show();
		}
	}
}
