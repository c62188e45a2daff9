/*
 * Click listener that calls showSpouseIdCardPicker on the owning ExaminationHjBackCompleteActivity
 * for any click, ignoring which view was clicked.
 */
package com.belnoza.homeland.page.examination;

import android.view.View;

class BackCompleteSecondActionListener implements View.OnClickListener {

    final ExaminationHjBackCompleteActivity activity;

    BackCompleteSecondActionListener(
            ExaminationHjBackCompleteActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showSpouseIdCardPicker();
    }

}
