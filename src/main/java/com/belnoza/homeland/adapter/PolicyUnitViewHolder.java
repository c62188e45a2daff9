/*
 * Holds a unit row's container, title, icon, status and action views, its PolicyUnit and the
 * owning GEInteractionAdapter; only the adapter is set on construction.
 */
package com.belnoza.homeland.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnoza.homeland.bean.PolicyUnit;

public final class PolicyUnitViewHolder {
	LinearLayout container;

	public TextView titleView;
	public ImageView iconView;
	public ImageView statusIcon;
	public ImageView actionIcon;

	public PolicyUnit unit;

final GEInteractionAdapter adapter;

	public PolicyUnitViewHolder(GEInteractionAdapter geInteractionAdapter) {
		this.adapter = geInteractionAdapter;
	}

}
