/*
 * Caches one route row's child views so a recycled row skips lookups, and keeps the adapter that
 * created it.
 */
package com.belnoza.homeland.page.cultural;

import android.widget.ImageView;
import android.widget.TextView;

import java.io.Serializable;

public final class ViewHolder implements Serializable{
	private static final long serialVersionUID = 64419233462753381L;
	public ImageView image;
    public TextView music_title, txt_title, txt_hz, txt_content;
	final RoadAdaper adapter;

	
	public ViewHolder(RoadAdaper adapter) {
		this.adapter = adapter;
	}

}
