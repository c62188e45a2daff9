/*
 * Click listener that calls showSpouseIdCardPhotoChoice on the owning
 * ExaminationHjCompleteActivity for any click, ignoring the clicked view.
 */
package com.belnoza.homeland.page.examination;

import android.view.View;

class CompleteFirstActionListener implements View.OnClickListener {

    final ExaminationHjCompleteActivity activity;

    CompleteFirstActionListener(
            ExaminationHjCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showSpouseIdCardPhotoChoice();
    }

}
