/*
 * Finishes SubmitActivity when the attached view is clicked, closing the submit screen.
 */
package com.belnoza.homeland.page.gc;

import android.view.View;

class SubmitBackListener implements View.OnClickListener {
    final SubmitActivity activity;

    SubmitBackListener(SubmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
