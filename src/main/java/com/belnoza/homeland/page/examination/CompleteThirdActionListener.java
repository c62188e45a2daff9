/*
 * Click listener that calls showJiehunPhotoChoice on the owning ExaminationHjCompleteActivity for
 * any click, ignoring the clicked view.
 */
package com.belnoza.homeland.page.examination;

import android.view.View;

class CompleteThirdActionListener implements View.OnClickListener {

    final ExaminationHjCompleteActivity activity;

    CompleteThirdActionListener(
            ExaminationHjCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showJiehunPhotoChoice();
    }

}
