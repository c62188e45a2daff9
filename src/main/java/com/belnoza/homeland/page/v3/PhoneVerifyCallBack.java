/*
 * Handles the phone-verification check that MyHomeFragment requests. When isSuccess is false the
 * user is sent to CheckPhoneActivity; otherwise a toast says the number is already verified. A
 * failure only runs the base handler.
 */
package com.belnoza.homeland.page.v3;

import android.content.Intent;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.page.register.CheckPhoneActivity;

import net.tsz.afinal.http.AjaxCallBack;

class PhoneVerifyCallBack extends AjaxCallBack {
	final MyHomeFragment myHomeFragment;

	PhoneVerifyCallBack(MyHomeFragment myFragment) {
		this.myHomeFragment = myFragment;
	}

	@Override
	public void onFailure(Throwable t, int strMsg, String errorMsg) {
		super.onFailure(t, strMsg, errorMsg);
	}

	@Override
	public void onSuccess(Object t) {
		JSONObject obj = JSON.parseObject((String) t);
		// A true isSuccess means the number is already verified, which is the else branch below.
		boolean isV = obj.getBoolean("isSuccess");// 手机号已被验证
		if (!isV) {
			Intent phoneverify = new Intent(myHomeFragment.activity,
					CheckPhoneActivity.class);
			myHomeFragment.startActivity(phoneverify);
		} else {
			Toast.makeText(myHomeFragment.activity, "手机号码已验证，不用再重复验证",
					Toast.LENGTH_SHORT).show();
		}
	}

}
