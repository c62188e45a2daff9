/*
 * Checks the phone number before asking for a verification code: it must be non-empty and must
 * pass PhoneValidator.
 */
package com.belnoza.homeland.page.register;

import android.view.View;
import android.widget.Toast;

import com.belnoza.homeland.util.PhoneValidator;

/**
 * 发送验证码处理逻辑
 * 
 */
class SendCodeClickListener2 implements View.OnClickListener {

    final ModifyPhoneActivity activity;
    
    SendCodeClickListener2(ModifyPhoneActivity ac) {
        activity = ac;
    }
	
	@Override
	public void onClick(View paramView) {

		if(activity.phoneEdit.getText().toString().trim().equals("")){
			Toast.makeText(activity, "手机号码不能为空！", Toast.LENGTH_SHORT).show();
			return;
		}
		
		if(!PhoneValidator.isMobileNumber(activity.phoneEdit.getText().toString().trim())){
			Toast.makeText(activity, "请填写正确的手机号码！", Toast.LENGTH_SHORT).show();
			return;
		}
		// The first countdown tick is queued before the request is sent, so the button is disabled
		// on the next pass of the main loop. SendCodeCallBack2 cancels the countdown on failure.
		activity.mainHandler.postDelayed(activity.countdownRunnable, 0L);
		activity.sendValiCode();
	}

}
