/*
 * Click handler that finishes the ForgetPwdReset activity passed to its constructor, closing that
 * screen on tap.
 */
package com.belnoza.homeland.page.register;

import android.view.View;
import android.view.View.OnClickListener;

class ResetCloseClickListener implements OnClickListener {
    ResetCloseClickListener(ForgetPwdReset activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.finish();
    }

    private final ForgetPwdReset activity;
}
