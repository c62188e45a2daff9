/*
 * Click listener that calls showHukouPhotoChoice on the owning ExaminationHjCompleteActivity for
 * any click, ignoring the clicked view.
 */
package com.belnoza.homeland.page.examination;

import android.view.View;

class CompleteSecondActionListener implements View.OnClickListener {

    final ExaminationHjCompleteActivity activity;

    CompleteSecondActionListener(
            ExaminationHjCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showHukouPhotoChoice();
    }

}
