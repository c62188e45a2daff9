/*
 * Click listener that calls showIdCardPhotoChoice on the owning ExaminationHjCompleteActivity for
 * any click, ignoring the clicked view.
 */
package com.belnoza.homeland.page.examination;

import android.view.View;

class CompleteIdCardActionListener implements View.OnClickListener {

    final ExaminationHjCompleteActivity activity;

    CompleteIdCardActionListener(ExaminationHjCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showIdCardPhotoChoice();
    }

}
