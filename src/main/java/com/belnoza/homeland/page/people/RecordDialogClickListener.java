/*
 * Whichever button is pressed, this opens the record list screen and finishes the report screen,
 * so going back from the list does not return to the report.
 */
package com.belnoza.homeland.page.people;

import android.content.DialogInterface;
import android.content.Intent;

class RecordDialogClickListener implements DialogInterface.OnClickListener {

    final DirtyAndMessyDoReportActivity2 activity;

    RecordDialogClickListener(final DirtyAndMessyDoReportActivity2 activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(activity, DirtyAndMessyRecordActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
