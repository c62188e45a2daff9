/*
 * Per-row holder for SearchResourcesActivity$ImageAdapter that keeps a row's icon and title views
 * and the adapter that created it.
 */
package com.belnoza.homeland.page.v2.message;

import android.widget.ImageView;
import android.widget.TextView;

public final class SearchResourcesActivityViewHolder{
    public ImageView icon;
    public TextView title;

    final SearchResourcesActivity$ImageAdapter adapter;


    public SearchResourcesActivityViewHolder(SearchResourcesActivity$ImageAdapter adapter) {
        this.adapter = adapter;
    }
}
