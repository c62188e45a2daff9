/*
 * Shows the appointment screen's ID card photo dialog when the attached view is clicked.
 */
package com.belnoza.homeland.page.examination;

import android.view.View;

class FirstActionClickListener implements View.OnClickListener {

    final ExaminationYjCompleteActivity activity;

    FirstActionClickListener(ExaminationYjCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.showIdCardPhotoDialog();
    }
}
