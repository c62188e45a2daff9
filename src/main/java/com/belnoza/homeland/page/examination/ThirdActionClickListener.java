/*
 * Shows the appointment screen's hukou photo dialog when the attached view is clicked.
 */
package com.belnoza.homeland.page.examination;

import android.view.View;

class ThirdActionClickListener implements View.OnClickListener {

    final ExaminationYjCompleteActivity activity;

    ThirdActionClickListener(ExaminationYjCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.showHukouPhotoDialog();
    }
}
