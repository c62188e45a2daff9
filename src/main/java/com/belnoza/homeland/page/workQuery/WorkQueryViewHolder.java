/*
 * Keeps the four views of one grid cell so ImageAdapter can reuse them through the view's tag.
 */
package com.belnoza.homeland.page.workQuery;

import android.widget.ImageView;
import android.widget.TextView;

public final class WorkQueryViewHolder {
	public ImageView icon;
	public TextView title;
	public TextView subtitle;
	public TextView bottomText;
	final ImageAdapter adapter;

	public WorkQueryViewHolder(ImageAdapter adapter) {
		this.adapter = adapter;
	}
}
