/*
 * Row view holder used with the examination activity's TimeViewAdapter. It caches the row's
 * TextView and keeps the adapter passed in at construction.
 */
package com.belnoza.homeland.page.examination;

import android.widget.TextView;

public final class TimeViewHolder3 {
    public TextView textView;
    final PregnanExaminationActivity$TimeViewAdapter adapter;

    public TimeViewHolder3(PregnanExaminationActivity$TimeViewAdapter adapter) {
        this.adapter = adapter;
    }
}
