/*
 * Appends a date to the report's content field, formatted by the activity with a year, month and
 * day pattern and followed by a comma, the first time focus changes while the activity's flag is
 * set.
 */
package com.belnoza.homeland.page.people;

import android.view.View;

class DateFocusListener implements View.OnFocusChangeListener {

    final DirtyAndMessyDoReportActivity2 activity;

    public DateFocusListener(final DirtyAndMessyDoReportActivity2 activity) {
        this.activity = activity;
    }

    public void onFocusChange(View view, boolean hasFocus) {
        // canSubmit acts as a one-shot flag here, and hasFocus is ignored: clearing the flag stops
        // every later focus change, gained or lost, from adding the date again.
        if (activity.canSubmit) {

            StringBuilder sb = new StringBuilder(String.valueOf(activity.formatDate("yyyy年MM月dd日")));
            sb.append(",");
            activity.contentEdit.append(sb.toString());
            activity.canSubmit = false;
        }
    }
}
