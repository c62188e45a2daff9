/*
 * Finishes SubmitRecordActivity when the attached view is clicked, closing the records screen.
 */
package com.belnoza.homeland.page.gc;

import android.view.View;

class SubmitRecordBackListener implements View.OnClickListener {
    final SubmitRecordActivity activity;

    SubmitRecordBackListener(SubmitRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
