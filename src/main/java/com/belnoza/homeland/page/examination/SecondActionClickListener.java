/*
 * Shows the appointment screen's spouse ID card photo dialog when the attached view is clicked.
 */
package com.belnoza.homeland.page.examination;

import android.view.View;

class SecondActionClickListener implements View.OnClickListener {

    final ExaminationYjCompleteActivity activity;

    SecondActionClickListener(ExaminationYjCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.showSpouseIdCardPhotoDialog();
    }
}
