/*
 * Holds one guide list row's icon and text views and the ServiceItem shown in that row, along with
 * the adapter that created the holder.
 */
package com.belnoza.homeland.page.workQuery.street;

import android.widget.ImageView;
import android.widget.TextView;

import com.belnoza.homeland.bean.ServiceItem;

public final class StreetWorkGuideViewHolder {
    final StreetWorkGuideAdapter adapter;

    public StreetWorkGuideViewHolder(StreetWorkGuideAdapter adapter) {
        this.adapter = adapter;
    }

    public ServiceItem item;
    public ImageView icon;
    public TextView text;
}
