/*
 * Holds a list row's title view so that recycled rows skip findViewById.
 */
package com.belnoza.homeland.page.query.communication;

import android.widget.TextView;

public final class ViewHolder2 {

    final CommunicationAdapter2 adapter;

    public ViewHolder2(CommunicationAdapter2 adapter) {
        this.adapter = adapter;
    }

    public TextView titleView;
}
