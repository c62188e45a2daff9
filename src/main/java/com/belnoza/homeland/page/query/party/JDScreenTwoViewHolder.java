/*
 * Caches the text view of a JDScreenTwoAdapter row so it can be rebound on reuse.
 */
package com.belnoza.homeland.page.query.party;

import android.widget.TextView;

public final class JDScreenTwoViewHolder {
    final JDScreenTwoAdapter adapter;
    public TextView textView;

    public JDScreenTwoViewHolder(JDScreenTwoAdapter adapter) {
        this.adapter = adapter;
    }
}
