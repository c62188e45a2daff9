/*
 * Asks the report activity to show its photo source dialog when the view is tapped.
 */
package com.belnoza.homeland.page.people;

import android.view.View;

class ReportClickListener implements View.OnClickListener {

    final DirtyAndMessyDoReportActivity2 activity;

    ReportClickListener(final DirtyAndMessyDoReportActivity2 activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.showPhotoSourceDialog();
    }
}
