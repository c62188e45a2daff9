/*
 * Click handler that closes the customize screen by finishing the InforCustomizeActivity it was
 * given.
 */
package com.belnoza.homeland.page.infor;

import android.view.View;

/**
 * 关闭页面
 */
class CloseClickListener implements View.OnClickListener {
    final InforCustomizeActivity activity;

    CloseClickListener(InforCustomizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();

    }

}
