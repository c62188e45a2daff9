/*
 * Holds the public icon and title views of one PartyBuildingActivity$ImageAdapter cell, plus a
 * reference to that adapter.
 */
package com.belnoza.homeland.page.query.street;

import android.widget.ImageView;
import android.widget.TextView;

public final class PartyBuildingViewHolder {
	public ImageView icon;
	public TextView title;

	final PartyBuildingActivity$ImageAdapter adapter;

	public PartyBuildingViewHolder(PartyBuildingActivity$ImageAdapter imageAdapter) {
		this.adapter=imageAdapter;
	}


}
