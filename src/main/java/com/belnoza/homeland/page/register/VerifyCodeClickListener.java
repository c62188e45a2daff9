/*
 * Checks the input before asking ModifyPhoneActivity to verify the code. The phone must be
 * non-empty, then the code must be non-empty, then the phone must pass PhoneValidator. The first
 * check that fails shows a toast and returns.
 */
package com.belnoza.homeland.page.register;

import android.view.View;
import android.widget.Toast;

import com.belnoza.homeland.util.PhoneValidator;

/**
 * 校验验证码点击逻辑
 * 
 */
class VerifyCodeClickListener implements View.OnClickListener {

    final ModifyPhoneActivity activity;
    
	VerifyCodeClickListener(ModifyPhoneActivity activity) {
	    this.activity = activity;
	}

	@Override
	public void onClick(View paramView) {
		if(activity.phoneEdit.getText().toString().trim().equals("")){
			Toast.makeText(activity, "手机号码不能为空！", Toast.LENGTH_SHORT).show();
			return;
		}
		if(activity.valiEdit.getText().toString().trim().equals("")){
			Toast.makeText(activity, "验证码不能为空！", Toast.LENGTH_SHORT).show();
			return;
		}
		if(!PhoneValidator.isMobileNumber(activity.phoneEdit.getText().toString().trim())){
			Toast.makeText(activity, "请填写正确的手机号码！", Toast.LENGTH_SHORT).show();
			return;
		}
		
		// The code itself is checked only for emptiness here.
		activity.verifyValiCode();
	}
}
