package com.belnoza.homeland.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches the title, subtitle and image views of one NewPolicyFileAdapter row, tied to that
 * adapter.
 */
public final class NewPolicyFileViewHolder {
	final NewPolicyFileAdapter adapter;
	public NewPolicyFileViewHolder(NewPolicyFileAdapter a) {
		this.adapter=a;
	}
	public TextView title;
	public TextView subtitle;
	public ImageView image;
}
