/*
 * Finishes GuideActivity when the attached view is clicked, closing the guide screen.
 */
package com.belnoza.homeland.page.gc;

import android.view.View;

class GuideBackClickListener implements View.OnClickListener {
    final GuideActivity activity;

    GuideBackClickListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
