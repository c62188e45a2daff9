/*
 * View holder caching the TextView of one time-slot row, kept with the TimeViewAdapter it belongs
 * to.
 */
package com.belnoza.homeland.page.examination;

import android.widget.TextView;

public final class BackCompleteTimeViewHolder {

    final TimeViewAdapter adapter;

    public BackCompleteTimeViewHolder(
            TimeViewAdapter adapter) {
        this.adapter = adapter;
    }

    public TextView textView;

}
