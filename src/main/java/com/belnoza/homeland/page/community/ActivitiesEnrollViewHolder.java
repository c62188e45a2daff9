package com.belnoza.homeland.page.community;

import android.widget.TextView;

/**
 * Caches the three text views of one adapter row.
 */
public final  class ActivitiesEnrollViewHolder {

    public TextView firstText;

    public TextView secondText;

    public TextView thirdText;

    final CommunityAutonomyListActivity.ActivitiesEnrollAdapter adapter;

    public ActivitiesEnrollViewHolder(
        final CommunityAutonomyListActivity.ActivitiesEnrollAdapter adapter) {
        this.adapter = adapter;
    }
}
