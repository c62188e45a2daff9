/*
 * Click handler that finishes the ForgetPwdActivity passed to its constructor, closing that screen
 * whenever the bound view is tapped.
 */
package com.belnoza.homeland.page.register;

import android.view.View;
import android.view.View.OnClickListener;

class CloseClickListener implements OnClickListener {
    CloseClickListener(ForgetPwdActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.finish();
    }

    private final ForgetPwdActivity activity;
}
