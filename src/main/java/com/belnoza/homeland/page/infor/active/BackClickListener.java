/*
 * Click handler for the back button of ActiveScreenActivity; it finishes that activity.
 */
package com.belnoza.homeland.page.infor.active;

import android.view.View;

/**
 * 关闭
 */
class BackClickListener implements View.OnClickListener {
    final ActiveScreenActivity activity;

    BackClickListener(ActiveScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
