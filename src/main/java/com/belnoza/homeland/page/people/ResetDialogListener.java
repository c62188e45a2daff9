/*
 * On any dialog button, this empties the shared PhotoStore and then calls the report activity's
 * refreshMedia.
 */
package com.belnoza.homeland.page.people;

import android.content.DialogInterface;

import com.library.takepicture.PhotoStore;

class ResetDialogListener implements DialogInterface.OnClickListener {

    final DirtyAndMessyDoReportActivity2 activity;

    ResetDialogListener(final DirtyAndMessyDoReportActivity2 activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        PhotoStore.clear();
        activity.refreshMedia();
    }
}
