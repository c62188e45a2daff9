/*
 * Per-row holder for SearchGuideActivity$ImageAdapter that keeps a row's icon and title views and
 * the adapter that created it.
 */
package com.belnoza.homeland.page.v2.message;

import android.widget.ImageView;
import android.widget.TextView;

public final class SearchGuideViewHolder {
    public ImageView icon;
    public TextView title;

    final SearchGuideActivity$ImageAdapter adapter;


    public SearchGuideViewHolder(SearchGuideActivity$ImageAdapter adapter) {
        this.adapter = adapter;
    }
}
