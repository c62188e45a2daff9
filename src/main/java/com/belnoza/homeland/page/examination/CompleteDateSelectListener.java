/*
 * Click listener that opens ExaminationDateActivity for a result with request code 1. It passes
 * the activity's appointmentType under the "type" extra.
 */
package com.belnoza.homeland.page.examination;

import android.content.Intent;
import android.view.View;

class CompleteDateSelectListener implements View.OnClickListener {

    final ExaminationHjCompleteActivity activity;

    CompleteDateSelectListener(ExaminationHjCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ExaminationDateActivity.class);
        intent.putExtra("type", activity.appointmentType);
        activity.startActivityForResult(intent, 1);
    }

}
