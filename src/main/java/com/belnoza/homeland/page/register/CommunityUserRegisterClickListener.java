/*
 * Next-step click handler for the registration form. It checks that six trimmed fields are
 * non-empty, then the mobile format, then that the password and its confirmation match, showing
 * one Toast at the first failure. Only when all pass does it send an empty message to
 * communityHandler.
 */
package com.belnoza.homeland.page.register;

import android.view.View;
import android.widget.Toast;

import com.belnoza.homeland.util.PhoneValidator;

// 下一步处理
class CommunityUserRegisterClickListener implements View.OnClickListener {

	final CommunityUserRegisterActivity activity;

	CommunityUserRegisterClickListener(final CommunityUserRegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if("".equals(activity.userNameEdit.getText().toString().trim())
				|| "".equals(activity.pwdEdit.getText().toString().trim())
				|| "".equals(activity.pwdVerifyEdit.getText().toString().trim())
				|| "".equals(activity.mobileEdit.getText().toString().trim())
				|| "".equals(activity.addressEdit.getText().toString().trim())
				|| "".equals(activity.nameEdit.getText().toString().trim())){
			Toast.makeText(activity, "请认真填写注册信息！", Toast.LENGTH_SHORT).show();
		}else if(!PhoneValidator.isMobileNumber(activity.mobileEdit.getText().toString().trim())){
			Toast.makeText(activity, "请填写正确的手机号码！",Toast.LENGTH_SHORT).show();
		} else if(!activity.pwdEdit.getText().toString().trim().equals(activity.pwdVerifyEdit.getText().toString().trim())){
			Toast.makeText(activity, "密码输入不一致！", Toast.LENGTH_SHORT).show();
		} else {
			activity.communityHandler.obtainMessage().sendToTarget();
		}
	}
}
