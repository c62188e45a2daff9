/*
 * Closes the picture folder chooser screen on a tap by finishing the activity passed to the
 * constructor.
 */
package com.belnoza.homeland.page.people;

import android.view.View;

class ChoosePicBackClickListener implements View.OnClickListener {

    final DirtyChoosePicActivity activity;

    public ChoosePicBackClickListener(final DirtyChoosePicActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.finish();
    }

}
