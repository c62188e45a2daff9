/*
 * Submit handler for ForgetPwdReset: it compares the trimmed password and confirmation, then
 * checks that they are not blank, and each check has its own toast. Only matching, non-empty
 * values show progress and call resetPassword.
 */
package com.belnoza.homeland.page.register;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

class ResetPwdClickListener implements OnClickListener {
    ResetPwdClickListener(ForgetPwdReset activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        if (!activity.pwdEdit.getText().toString().trim().equals(activity.pwdVerifyEdit.getText().toString().trim()))
            Toast.makeText(activity, "密码不一致!", Toast.LENGTH_SHORT).show();
        else if ("".equals(activity.pwdEdit.getText().toString().trim()) || "".equals(activity.pwdVerifyEdit.getText().toString().trim()))
            Toast.makeText(activity, "请填写密码!", Toast.LENGTH_SHORT).show();
        else {
            activity.showProgress();
            activity.resetPassword();
        }
    }

    private final ForgetPwdReset activity;
}
