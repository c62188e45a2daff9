/*
 * Caches the image, name and checkbox views of one grid cell; GridViewAdapter stores it as the
 * cell's tag to avoid repeated view lookups.
 */
package com.belnoza.homeland.page.ordering;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

public final class GridViewHolder {
	final GridViewAdapter adapter;

	public GridViewHolder(GridViewAdapter adapter) {
		this.adapter = adapter;
	}

	public ImageView image;
	public TextView name;
	public CheckBox checkBox;
}
