/*
 * Submit handler for ResetPwd. The two trimmed password fields must match and be non-empty before
 * the loading dialog is shown and submitNewPwd is called.
 */
package com.belnoza.homeland.page.register;

import android.view.View;
import android.widget.Toast;

class ResetPwdClickListener2 implements View.OnClickListener {
	ResetPwd activity;

	ResetPwdClickListener2(ResetPwd activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The mismatch check comes first, so two different entries get the mismatch toast even if
		// one is blank. Two blank fields pass this check and are caught by the empty test below.
		if (!activity.newPwdEdit.getText().toString().trim()
				.equals(activity.verifyPwdEdit.getText().toString().trim())) {
			Toast.makeText(activity, "密码不一致!", Toast.LENGTH_SHORT).show();
		} else {
			if ("".equals(activity.newPwdEdit.getText().toString().trim())
					|| "".equals(activity.verifyPwdEdit.getText().toString()
							.trim())) {
				Toast.makeText(activity, "请填写密码!", Toast.LENGTH_SHORT).show();
			} else {
				activity.showLoadingDialog();
				activity.submitNewPwd();
			}
		}
	}
}
