/*
 * Holds one business row's image and title views, the Business shown there, and the owning
 * adapter.
 */
package com.belnoza.homeland.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.belnoza.homeland.bean.Business;

public final class GEDPGACMAViewHolder {
	public ImageView image;
	public TextView title;
	public Business business;
	final GEDPGACMAAdapter adapter;

	public GEDPGACMAViewHolder(GEDPGACMAAdapter adapter) {
		this.adapter = adapter;
	}
}
