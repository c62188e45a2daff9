/*
 * Click handler that opens the examination activity's date-or-time dialog for the reservation date
 * field.
 */
package com.belnoza.homeland.page.examination;

import android.view.View;

class ShowDatePickerClickListener implements View.OnClickListener {
    final PregnanExaminationActivity activity;

    ShowDatePickerClickListener(PregnanExaminationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // reserveDateEdit is passed as the dialog's target; SubmitResidenceClickListener later
        // parses that field as yyyy-MM-dd.
        activity.createDateOrTimeDialog(0, activity.reserveDateEdit).show();
    }
}
