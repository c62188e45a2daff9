/*
 * Holds a list cell's icon and label views, plus the VolunteerServiceAdapter given at
 * construction.
 */
package com.belnoza.homeland.page.query;

import android.widget.ImageView;
import android.widget.TextView;

public final class VolunteerServiceViewHolder {

	final VolunteerServiceAdapter adapter;

	public VolunteerServiceViewHolder(VolunteerServiceAdapter adapter) {
		this.adapter = adapter;
	}

	public ImageView icon;
	public TextView label;
}
