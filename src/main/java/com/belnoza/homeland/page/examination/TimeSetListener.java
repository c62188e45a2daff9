/*
 * Stores the time picked in a TimePickerDialog on PregnanExaminationActivity and shows it as
 * hour:minute in the given text field.
 */
package com.belnoza.homeland.page.examination;

import android.app.TimePickerDialog;
import android.widget.EditText;
import android.widget.TimePicker;

class TimeSetListener implements TimePickerDialog.OnTimeSetListener {

    final PregnanExaminationActivity activity;
    private final EditText timeText;

    TimeSetListener(PregnanExaminationActivity activity, EditText timeText) {
        this.activity = activity;
        this.timeText = timeText;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        this.activity.hour = hourOfDay;
        this.activity.minute = minute;
        // Neither part is padded, so hour 9 and minute 5 show as "9:5", while hour 14 and minute
        // 30 show as "14:30".
        this.timeText.setText(new StringBuilder(String.valueOf(this.activity.hour)).append(":")
                .append(this.activity.minute).toString());
    }
}
