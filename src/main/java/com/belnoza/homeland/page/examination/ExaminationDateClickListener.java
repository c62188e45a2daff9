/*
 * Opens ExaminationDateActivity for the current examination type and waits for its result under
 * request code 1, which the complete activity's result handling must match.
 */
package com.belnoza.homeland.page.examination;

import android.content.Intent;
import android.view.View;

class ExaminationDateClickListener implements View.OnClickListener {

    final ExaminationYjCompleteActivity activity;

    ExaminationDateClickListener(ExaminationYjCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.activity,ExaminationDateActivity.class);
        intent.putExtra("type", this.activity.examinationType);
        this.activity.startActivityForResult(intent, 1);
    }
}
