/*
 * Holds the time label of one row in the complete screen's time adapter.
 */
package com.belnoza.homeland.page.examination;

import android.widget.TextView;

public final class TimeViewHolder2 {
    public TextView timeText;
    final ExaminationYjCompleteActivity$TimeViewAdapter adapter;

    public TimeViewHolder2(ExaminationYjCompleteActivity$TimeViewAdapter adapter) {
        this.adapter = adapter;
    }
}
