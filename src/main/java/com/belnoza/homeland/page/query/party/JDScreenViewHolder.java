/*
 * Caches the text view of a JDScreenAdapter row so it can be rebound on reuse.
 */
package com.belnoza.homeland.page.query.party;

import android.widget.TextView;

public final class JDScreenViewHolder {
    final JDScreenAdapter adapter;
    public TextView textView;

    public JDScreenViewHolder(JDScreenAdapter adapter) {
        this.adapter = adapter;
    }
}
