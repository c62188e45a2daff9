/*
 * Closes ExaminationYjDetailActivity when the view this listener is attached to is clicked.
 */
package com.belnoza.homeland.page.examination;

import android.view.View;

class FinishClickListener implements View.OnClickListener {

    final ExaminationYjDetailActivity activity;

    FinishClickListener(ExaminationYjDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
