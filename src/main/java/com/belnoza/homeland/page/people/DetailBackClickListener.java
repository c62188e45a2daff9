/*
 * Closes the complaint detail screen on a tap by finishing the activity passed to the constructor.
 */
package com.belnoza.homeland.page.people;

import android.view.View;

class DetailBackClickListener implements View.OnClickListener {

    final DirtyAndMessyDetailActivity activity;

    public DetailBackClickListener(final DirtyAndMessyDetailActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.finish();
    }

}
