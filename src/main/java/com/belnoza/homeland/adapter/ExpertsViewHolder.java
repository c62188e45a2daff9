/*
 * Holds one row's icon, title, subtitle and time views together with the adapter that created the
 * holder.
 */
package com.belnoza.homeland.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public final class ExpertsViewHolder{
    public ImageView icon;
    public TextView title;
    public TextView subtitle;
    public TextView time;
   final ExpertsAdapter adapter;
    public ExpertsViewHolder(ExpertsAdapter adapter){
        this.adapter = adapter;
    }
}
