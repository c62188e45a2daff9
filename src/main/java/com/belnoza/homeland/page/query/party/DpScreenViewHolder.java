/*
 * Caches the text view of an outline1 row so DpScreenAdapter can rebind recycled rows.
 */
package com.belnoza.homeland.page.query.party;

import android.widget.TextView;

public final class DpScreenViewHolder {
    final DpScreenAdapter adapter;
    public TextView textView;

    public DpScreenViewHolder(DpScreenAdapter adapter) {
        this.adapter = adapter;
    }
}
