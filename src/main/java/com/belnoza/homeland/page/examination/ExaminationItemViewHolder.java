/*
 * Holds the two text views of one list row together with the adapter that created it; it has no
 * behaviour of its own.
 */
package com.belnoza.homeland.page.examination;

import android.widget.TextView;

// 列表项ui封装
public final class ExaminationItemViewHolder {
    final ExaminationRecordAdapter adapter;
    public TextView primaryView;
    public TextView secondaryView;
    
    public ExaminationItemViewHolder(
            ExaminationRecordAdapter adapter) {
        this.adapter = adapter;
    }
}
