/*
 * Back-button handler that finishes the FinishInforActivity it holds, whichever view was clicked.
 */
package com.belnoza.homeland.page.thirdlogin;

import android.view.View;

class BackRegisterClickListener implements View.OnClickListener {
    final FinishInforActivity activity;

    BackRegisterClickListener(FinishInforActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
