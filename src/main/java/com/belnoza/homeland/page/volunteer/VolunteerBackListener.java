/*
 * Calls finish on the VolunteerActivity it was built with when the attached back button is
 * clicked.
 */
package com.belnoza.homeland.page.volunteer;

import android.view.View;

/**
 * 返回
 *
 */
class VolunteerBackListener implements View.OnClickListener {


    final VolunteerActivity activity;

    VolunteerBackListener(VolunteerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();

    }

}
