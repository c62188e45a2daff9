/*
 * Holds a member row's photo, title, image and status views, its container and the owning
 * GridMembersAdapter; the constructor sets only the adapter.
 */
package com.belnoza.homeland.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class GridMembersViewHolder {
	public ImageView photoView;
	public TextView titleView; // 文本

	LinearLayout container;
	public ImageView imageView;
	public ImageView statusView;
	final GridMembersAdapter adapter;
	public GridMembersViewHolder(GridMembersAdapter gridMembersAdapter) {
		this.adapter = gridMembersAdapter;
	}

}
