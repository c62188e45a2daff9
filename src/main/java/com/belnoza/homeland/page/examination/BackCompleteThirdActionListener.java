/*
 * Click listener that calls showHukouPicker on the owning ExaminationHjBackCompleteActivity for
 * any click, ignoring which view was clicked.
 */
package com.belnoza.homeland.page.examination;

import android.view.View;

class BackCompleteThirdActionListener implements View.OnClickListener {

    final ExaminationHjBackCompleteActivity activity;

    BackCompleteThirdActionListener(
            ExaminationHjBackCompleteActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showHukouPicker();
    }

}
