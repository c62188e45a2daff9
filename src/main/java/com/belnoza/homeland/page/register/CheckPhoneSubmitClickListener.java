/*
 * Submit click handler that checks, in order, a non-empty phone, a non-empty code and a valid
 * phone format. It stops at the first failure with a Toast and calls checkValiCode only when all
 * three pass. The code itself is checked only for emptiness here.
 */
package com.belnoza.homeland.page.register;

import android.view.View;
import android.widget.Toast;

import com.belnoza.homeland.util.PhoneValidator;

// 提交验证
class CheckPhoneSubmitClickListener implements View.OnClickListener {

	final CommunityRegisterCheckPhoneActivity activity;

	CheckPhoneSubmitClickListener(final CommunityRegisterCheckPhoneActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if ("".equals(activity.phoneEdit.getText().toString().trim())) {
			Toast.makeText(activity, "手机号码不能为空！", Toast.LENGTH_SHORT).show();
		} else if ("".equals(activity.valiEdit.getText().toString().trim())) {
			Toast.makeText(activity, "验证码不能为空！", Toast.LENGTH_SHORT).show();
		} else if (!PhoneValidator.isMobileNumber(activity.phoneEdit.getText().toString().trim())) {
			Toast.makeText(activity, "请填写正确的手机号码！",Toast.LENGTH_SHORT).show();
		} else {
			activity.checkValiCode();
		}
	}
}
