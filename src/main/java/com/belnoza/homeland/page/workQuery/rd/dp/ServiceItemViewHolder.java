/*
 * Kept as a row's tag so ServiceListAdapter can reuse the row's title view without looking it up
 * again.
 */
package com.belnoza.homeland.page.workQuery.rd.dp;

import android.widget.TextView;

public final class ServiceItemViewHolder {
    final ServiceListAdapter adapter;
	public TextView titleView;
	public ServiceItemViewHolder(ServiceListAdapter serviceadapter) {
        super();
        adapter = serviceadapter;
    }
}
