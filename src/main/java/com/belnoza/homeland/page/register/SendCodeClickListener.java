/*
 * Send-code handler on ForgetPwdActivity: the phone must be non-blank and pass
 * PhoneValidator.isMobileNumber, or a toast is shown; otherwise the countdown starts and
 * requestValiCode is called.
 */
package com.belnoza.homeland.page.register;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import com.belnoza.homeland.util.PhoneValidator;

class SendCodeClickListener implements OnClickListener {
    SendCodeClickListener(ForgetPwdActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        if (activity.phoneEdit.getText().toString().trim().equals(""))
            Toast.makeText(activity, "手机号码不能为空！", Toast.LENGTH_SHORT).show();
        else if (!PhoneValidator.isMobileNumber(activity.phoneEdit.getText().toString().trim()))
            Toast.makeText(activity, "请填写正确的手机号码！", Toast.LENGTH_SHORT).show();
        else {
            // A zero delay queues the first SmsCountdownTask tick on the activity's handler right
            // away, so the button is disabled almost at once; SendCodeCallBack cancels the
            // countdown if the request fails.
            activity.handler.postDelayed(activity.countdownRunnable, 0L);
            activity.requestValiCode();
        }
    }

    private final ForgetPwdActivity activity;
}
