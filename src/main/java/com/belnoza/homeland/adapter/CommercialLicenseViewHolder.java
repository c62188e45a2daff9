/*
 * Plain holder for the title and content text views of a licence row and the adapter that made it,
 * with no logic.
 */
package com.belnoza.homeland.adapter;

import android.widget.TextView;

/**
 * Row view cache for CommercialLicenseAdapter.
 */
public final class CommercialLicenseViewHolder {
	public TextView titleView;
	public TextView contentView;

	final CommercialLicenseAdapter adapter;

	public CommercialLicenseViewHolder(CommercialLicenseAdapter adapter) {
		this.adapter = adapter;
	}
}
