/*
 * Checks the ExaminationHjCompleteActivity form in order: date, time slot, marriage choice. It
 * stops at the first gap with a short toast. When all three are set, it copies appointmentDate and
 * the slot name onto the examination and calls submitExamination().
 */
package com.belnoza.homeland.page.examination;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

class CompleteSubmitListener implements View.OnClickListener {

    final ExaminationHjCompleteActivity activity;

    CompleteSubmitListener(ExaminationHjCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (TextUtils.isEmpty(activity.dateText)) {
            Toast.makeText(activity, "请选择日期", Toast.LENGTH_SHORT).show();
            return;
        }

        if (activity.selectedTimeSlot == null) {
            Toast.makeText(activity, "请选择时间", Toast.LENGTH_SHORT).show();
            return;
        }

        // An isMarriedChoice of 0 counts as no answer; any other value passes.
        if (activity.isMarriedChoice == 0) {
            Toast.makeText(activity, "请选择是否已婚！", Toast.LENGTH_SHORT).show();
            return;
        }

        activity.examination.setAppointmentDate(activity.appointmentDate);
        activity.examination.setAppointmentTime(
                activity.selectedTimeSlot.getName());
        activity.submitExamination();
    }

}
