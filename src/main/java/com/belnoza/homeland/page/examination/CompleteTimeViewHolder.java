/*
 * View holder caching the TextView of one time-slot row, kept with the time adapter of
 * ExaminationHjCompleteActivity.
 */
package com.belnoza.homeland.page.examination;

import android.widget.TextView;

public final class CompleteTimeViewHolder {

    final ExaminationHjCompleteActivity$TimeViewAdapter adapter;

    public CompleteTimeViewHolder(
            ExaminationHjCompleteActivity$TimeViewAdapter adapter) {
        this.adapter = adapter;
    }

    public TextView textView;

}
