/*
 * Calls finish on the VNovelDetailActivity it was built with when the attached back button is
 * clicked.
 */
package com.belnoza.homeland.page.volunteer;

import android.view.View;

/**
 * 返回
 */
class VNovelDetailBackListener implements View.OnClickListener {


    final VNovelDetailActivity activity;

    VNovelDetailBackListener(VNovelDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();

    }

}
