/*
 * Click listener that calls showJiehunPicker on the owning ExaminationHjBackCompleteActivity for
 * any click, ignoring which view was clicked.
 */
package com.belnoza.homeland.page.examination;

import android.view.View;

class BackCompleteFourthActionListener implements View.OnClickListener {

    final ExaminationHjBackCompleteActivity activity;

    BackCompleteFourthActionListener(
            ExaminationHjBackCompleteActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showJiehunPicker();
    }

}
