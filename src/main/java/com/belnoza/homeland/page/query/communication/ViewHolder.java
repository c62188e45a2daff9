/*
 * Caches a row's title TextView so CommunicationAdapter looks it up only once per inflated row.
 */
package com.belnoza.homeland.page.query.communication;

import android.widget.TextView;

public final class ViewHolder {

    final CommunicationAdapter adapter;

    public TextView titleView;

    public ViewHolder(CommunicationAdapter adapter) {
        this.adapter = adapter;
    }
}
