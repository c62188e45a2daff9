/*
 * Holds one record row's date and title views, stored as the row tag for reuse by
 * ActivityEnrollWordsAdapter.
 */
package com.belnoza.homeland.page.community.notice;

import android.widget.TextView;

public final class EnrollWordsViewHolder {
    final ActivityEnrollWordsAdapter adapter;

    public EnrollWordsViewHolder(ActivityEnrollWordsAdapter a) {
        this.adapter = a;
    }

    public TextView dateView;
    public TextView titleView;
}
