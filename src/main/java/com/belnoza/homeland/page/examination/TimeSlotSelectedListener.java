/*
 * Keeps the appointment screen's selected time slot in step with the list selection, taking the
 * item from the adapter's data at the chosen position.
 */
package com.belnoza.homeland.page.examination;

import android.view.View;
import android.widget.AdapterView;

class TimeSlotSelectedListener implements AdapterView.OnItemSelectedListener {

    final ExaminationYjCompleteActivity activity;

    TimeSlotSelectedListener(ExaminationYjCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        this.activity.timeSlot = (TimeSlotItem) this.activity.timeAdapter.mData.get(position);
        // The handler is messaged only once an appointment date is set; without a date, the slot
        // is still recorded.
        if (this.activity.appointmentDate != null && "" != this.activity.appointmentDate) {
            this.activity.uiHandler.obtainMessage().sendToTarget();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
