/*
 * Validates the password form before submitting. When neither an encoded saved password nor a
 * remembered login password exists, only the new and confirmation fields are checked; otherwise
 * the old password must match first. If every check passes, it shows the progress dialog and calls
 * submitPassword.
 */
package com.belnoza.homeland.page.myhome.setting;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.belnoza.homeland.util.PasswordEncoder;

class PwdSubmitListener implements View.OnClickListener {
	final UpdatePwdActivity activity;

	PwdSubmitListener(UpdatePwdActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		// This branch matches the case where onCreate hides the old-password row, since it tests
		// the same two values.
		if (TextUtils.isEmpty(activity.savedPassword)
				&& TextUtils.isEmpty(activity.getSharedPreferences("login_info",
						Context.MODE_PRIVATE).getString("pwd", ""))) {
			// The mismatch check runs before the emptiness check, so two blank fields are equal
			// and are reported as incomplete rather than mismatched.
			if (!activity.newPwdEdit.getText().toString().trim().equals(activity.verifyPwdEdit.getText().toString().trim())) {
				Toast.makeText(activity, "密码不一致!", Toast.LENGTH_SHORT).show();
				return;
			}
			if ("".equals(activity.newPwdEdit.getText().toString().trim()) || "".equals(activity.verifyPwdEdit.getText().toString().trim())) {
				Toast.makeText(activity, "请填写完整信息!", Toast.LENGTH_SHORT).show();
				return;
			}
		} else {
			// With no saved digest, the old password is checked against the remembered login one.
			if (TextUtils.isEmpty(activity.savedPassword)
					? !activity.getSharedPreferences("login_info", Context.MODE_PRIVATE).getString("pwd", "")
							.equals(activity.rawPwdEdit.getText().toString().trim())
					: !activity.savedPassword.equals(PasswordEncoder.encode(activity.rawPwdEdit
					.getText().toString().trim()))) {
				Toast.makeText(activity, "原密码错误!", Toast.LENGTH_SHORT).show();
				return;
			}
			// All comparisons use trimmed text, so "abc " and "abc" count as the same password.
			if (!activity.newPwdEdit.getText().toString().trim().equals(activity.verifyPwdEdit.getText().toString().trim())) {
				Toast.makeText(activity, "密码不一致!", Toast.LENGTH_SHORT).show();
				return;
			}
			if ("".equals(activity.newPwdEdit.getText().toString().trim()) || "".equals(activity.verifyPwdEdit.getText().toString().trim())
					|| "".equals(activity.rawPwdEdit.getText().toString().trim())) {
				Toast.makeText(activity, "请填写完整信息!", Toast.LENGTH_SHORT).show();
				return;
			}
		}
		activity.showProgress();
		activity.submitPassword();

	}

}
