/*
 * Checkbox listener that copies the checked state into LoginActivity2.autoLogin, which
 * Login2LoginClickListener reads to decide whether the saved credentials are cleared before a
 * login.
 */
package com.belnoza.homeland.page.register;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

class Login2RememberListener implements OnCheckedChangeListener {
    Login2RememberListener(LoginActivity2 activity) {
        this.activity = activity;
    }

    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked)
            activity.autoLogin = true;
        else
            activity.autoLogin = false;
    }

    private final LoginActivity2 activity;
}
