/*
 * Validates the appointment screen's choices when confirm is pressed. If both a date and a time
 * slot are set, it copies them onto the activity's examination and calls submitExamination;
 * otherwise it shows a toast and submits nothing.
 */
package com.belnoza.homeland.page.examination;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import java.io.File;

class AppointmentConfirmClickListener implements View.OnClickListener {

    final ExaminationYjCompleteActivity activity;

    AppointmentConfirmClickListener(ExaminationYjCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (TextUtils.isEmpty(this.activity.selectedDate)) {
            Toast.makeText(this.activity, "请选择日期", Toast.LENGTH_SHORT).show();
        } else if (this.activity.timeSlot == null) {
            Toast.makeText(this.activity, "请选择时间", Toast.LENGTH_SHORT).show();
        } else {
            // Only household type "2" fills the juzhu and hunyu image fields. Each full path comes
            // from the examination, and its file name is taken with File.getName, so "/a/b/x.jpg"
            // gives "x.jpg".
            if ("2".equals(this.activity.examination.getHouseholdType())) {
                this.activity.juzhuImagePath = this.activity.examination.getImageJuzhuName();
                File juzhuFile = new File(this.activity.juzhuImagePath);
                this.activity.juzhuImageName = juzhuFile.getName();
                this.activity.hunyuImagePath = this.activity.examination.getImageHunyuName();
                File hunyuFile = new File(this.activity.hunyuImagePath);
                this.activity.hunyuImageName = hunyuFile.getName();
            }
            this.activity.examination.setAppointmentDate(this.activity.appointmentDate);
            // The appointment time stored is the slot's display name, not its id.
            this.activity.examination.setAppointmentTime(this.activity.timeSlot.getName());
            this.activity.submitExamination();
        }
    }
}
