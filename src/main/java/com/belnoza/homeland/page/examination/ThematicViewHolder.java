/*
 * Holds the title, subtitle, date and count TextViews of one thematic list row, together with the
 * adapter that created the holder.
 */
package com.belnoza.homeland.page.examination;

import android.widget.TextView;

public final class ThematicViewHolder {
    public TextView titleView;
    public TextView subtitleView;
    public TextView dateView;
    public TextView countView;

    public ThematicViewHolder(ThematicKnowledgeActivity$ThematicKnowledgeAdapter adapter) {
        this.adapter = adapter;
    }

    final ThematicKnowledgeActivity$ThematicKnowledgeAdapter adapter;
}
