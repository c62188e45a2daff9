/*
 * Click listener that calls showIdCardPicker on the owning ExaminationHjBackCompleteActivity for
 * any click, ignoring which view was clicked.
 */
package com.belnoza.homeland.page.examination;

import android.view.View;

class BackCompleteFirstActionListener implements View.OnClickListener {

    final ExaminationHjBackCompleteActivity activity;

    BackCompleteFirstActionListener(
            ExaminationHjBackCompleteActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showIdCardPicker();
    }

}
