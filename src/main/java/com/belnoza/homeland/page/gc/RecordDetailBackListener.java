/*
 * Finishes RecordDetailActivity when the attached view is clicked, closing the record detail
 * screen.
 */
package com.belnoza.homeland.page.gc;

import android.view.View;

class RecordDetailBackListener implements View.OnClickListener {
    final RecordDetailActivity activity;

    RecordDetailBackListener(RecordDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
