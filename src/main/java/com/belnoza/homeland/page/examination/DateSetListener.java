/*
 * Stores the date picked in a DatePickerDialog on PregnanExaminationActivity and shows it in the
 * given text field as year-month-day.
 */
package com.belnoza.homeland.page.examination;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;

class DateSetListener implements DatePickerDialog.OnDateSetListener {

    private final EditText dateText;
    final PregnanExaminationActivity activity;

    DateSetListener(PregnanExaminationActivity activity, EditText dateText) {
        this.activity = activity;
        this.dateText = dateText;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // The activity keeps the month zero-based, as the picker gives it; only the displayed text
        // adds one.
        this.activity.year = year;
        this.activity.month = monthOfYear;
        this.activity.day = dayOfMonth;
        // Month and day are padded to two digits, so month 0 and day 5 show as "01" and "05".
        String monthText = String.format("%02d", this.activity.month + 1);
        String dayText = String.format("%02d", this.activity.day);
        this.dateText.setText(new StringBuilder(String.valueOf(this.activity.year)).append("-")
                .append(monthText).append("-").append(dayText).toString());
    }
}
