/*
 * Caches a grid cell's icon and label views, attached to the cell through setTag, so recycled
 * cells skip findViewById lookups.
 */
package com.belnoza.homeland.page.v2.yiliao;

import android.widget.ImageView;
import android.widget.TextView;

public final class ImageViewHolder {

    public ImageView icon;
    public TextView label;
	final HealthActivity.ImageAdapter  adapter;

	public ImageViewHolder(HealthActivity.ImageAdapter imageAdapter) {
		this.adapter=imageAdapter;
	}
    
}
