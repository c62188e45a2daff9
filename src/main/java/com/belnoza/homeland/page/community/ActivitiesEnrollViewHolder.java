/*
 * Holds the three text views of one enrollment list row, plus the adapter passed in at
 * construction, so a row can be rebound without looking up its views again.
 */
package com.belnoza.homeland.page.community;

import android.widget.TextView;

public final  class ActivitiesEnrollViewHolder {

    public TextView firstText;

    public TextView secondText;

    public TextView thirdText;

    final ActivitiesEnrollAdapter adapter;

    public ActivitiesEnrollViewHolder(
        final ActivitiesEnrollAdapter adapter) {
        this.adapter = adapter;
    }
}
