/*
 * Handles the reply to the password-change request sent by UpdatePwdActivity.submitPassword. Both
 * outcomes close the progress dialog. When isSuccess is true, the new password is stored and the
 * screen finishes; a false flag or a transport failure shows a failure toast instead.
 */
package com.belnoza.homeland.page.myhome.setting;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.util.PasswordEncoder;

class PwdChangeCallback extends com.async.http.client.TextResponseCallback {
	final UpdatePwdActivity activity;

	PwdChangeCallback(UpdatePwdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		JSONObject rspObj = JSON.parseObject(result);
		boolean isSuccess = rspObj.getBoolean("isSuccess");
		activity.dismissProgress();
		if (isSuccess) {
			// The remembered login copy keeps the typed text, while user_info keeps the
			// PasswordEncoder form; PwdSubmitListener checks the old password against each copy in
			// that same form.
			activity.getSharedPreferences("login_info", Context.MODE_PRIVATE).edit().putString("pwd", activity.newPwdEdit.getText().toString().trim()).commit();
			SharedPreferences pref = activity.getSharedPreferences("user_info", Context.MODE_PRIVATE);
			pref.edit().putString("pwd", PasswordEncoder.encode(activity.newPwdEdit.getText().toString().trim())).commit();
			activity.savedPassword = activity.newPwdEdit.getText().toString().trim(); // 更新密码
			Toast.makeText(activity, "修改成功!", Toast.LENGTH_SHORT).show();
			activity.finish();
		} else {
			Toast.makeText(activity, "修改失败!", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onFailure(Throwable t) {
		super.onFailure(t);
		activity.dismissProgress();
		Toast.makeText(activity, "修改失败!", Toast.LENGTH_SHORT).show();
	}

}
