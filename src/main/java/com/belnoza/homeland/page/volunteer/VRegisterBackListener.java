/*
 * Calls finish on the VRegisterActivity it was built with when the attached back button is
 * clicked.
 */
package com.belnoza.homeland.page.volunteer;

import android.view.View;

/**
 * 返回
 */
class VRegisterBackListener implements View.OnClickListener {


    final VRegisterActivity activity;

    VRegisterBackListener(VRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();

    }

}
