/*
 * Click handler on LoginActivity2 that opens ForgetPwdActivity with an explicit intent;
 * LoginActivity2 is not finished, so it stays beneath the new screen.
 */
package com.belnoza.homeland.page.register;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class Login2ForgetPwdClickListener implements OnClickListener {

    Login2ForgetPwdClickListener(LoginActivity2 activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Intent intent = new Intent(activity, ForgetPwdActivity.class);
        activity.startActivity(intent);
    }

    private final LoginActivity2 activity;
}
