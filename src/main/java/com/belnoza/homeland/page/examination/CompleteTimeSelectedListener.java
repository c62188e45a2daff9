/*
 * Records the CompleteTimeSlot the user picks in the AdapterView, taken by position from the
 * adapter's mData. If appointmentDate is already non-empty, it also posts a message to
 * delayedHandler. Clearing the selection does nothing.
 */
package com.belnoza.homeland.page.examination;

import android.view.View;
import android.widget.AdapterView;

class CompleteTimeSelectedListener implements AdapterView.OnItemSelectedListener {

    final ExaminationHjCompleteActivity activity;

    CompleteTimeSelectedListener(ExaminationHjCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view,
                               int position, long id) {
        activity.selectedTimeSlot = (CompleteTimeSlot) activity.timeAdapter.mData.get(position);

        if (null != activity.appointmentDate
                && !"".equals(activity.appointmentDate)) {
            activity.delayedHandler.obtainMessage().sendToTarget();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

}
