/*
 * Click handler that forwards every tap to LoginActivity2.toggleQqLogin, leaving the toggle's
 * behaviour to the activity.
 */
package com.belnoza.homeland.page.register;

import android.view.View;
import android.view.View.OnClickListener;

class Login2ActionClickListener implements OnClickListener {

    Login2ActionClickListener(LoginActivity2 activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.toggleQqLogin();
    }

    private final LoginActivity2 activity;
}
