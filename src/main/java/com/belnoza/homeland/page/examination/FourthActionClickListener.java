/*
 * Shows the appointment screen's spouse hukou photo dialog when the attached view is clicked.
 */
package com.belnoza.homeland.page.examination;

import android.view.View;

class FourthActionClickListener implements View.OnClickListener {

    final ExaminationYjCompleteActivity activity;

    FourthActionClickListener(ExaminationYjCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.showSpouseHukouPhotoDialog();
    }
}
