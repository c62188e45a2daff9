/*
 * Hands a chosen examination date back to the screen that opened ExaminationDateActivity.
 */
package com.belnoza.homeland.page.examination;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belnoza.homeland.bean.CalendarData;

class ExaminationDateItemClickListener implements AdapterView.OnItemClickListener {
    ExaminationDateItemClickListener(ExaminationDateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> paramAdapterView, View paramView,
                            int paramInt, long paramLong) {
        // Only dates with at least one remaining ticket respond. A tap on a date with 0 left does
        // nothing, and the list stays open. The clicked position indexes activity.entries
        // directly, so the list rows must follow the same order as entries.
        if (((CalendarData.ExaminationDateEntity) activity.entries.get(paramInt))
                .getRemainingTicket() > 0) {
            Intent localIntent = new Intent();
            localIntent.putExtra(
                    "date",
                    ((CalendarData.ExaminationDateEntity) activity.entries
                            .get(paramInt)).getExaminationDate());
            // The result code 1 and the "date" extra are set before finish, so the caller's result
            // callback receives them.
            activity.setResult(1, localIntent);
            activity.finish();
        }
    }

    final ExaminationDateActivity activity;
}
