/*
 * Closes the record list screen when the back control is tapped, by finishing the activity it was
 * built with.
 */
package com.belnoza.homeland.page.people;

import android.view.View;

class BackClickListener implements View.OnClickListener {

    final DirtyAndMessyRecordActivity activity;

    BackClickListener(final DirtyAndMessyRecordActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.finish();
    }

}
