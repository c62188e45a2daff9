/*
 * Holds a row's title and image views, its Guide and the owning GeWorkGuideAdapter; the
 * constructor fills only the adapter.
 */
package com.belnoza.homeland.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.belnoza.homeland.bean.Guide;

public final class GuideViewHolder {
	public TextView titleView;
	public Guide guide;
	public ImageView imageView;

	final GeWorkGuideAdapter adapter;

	public GuideViewHolder(GeWorkGuideAdapter geWorkGuideAdapter) {
		this.adapter = geWorkGuideAdapter;
	}

}
