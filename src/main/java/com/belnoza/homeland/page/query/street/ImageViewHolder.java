/*
 * Holds the public icon and title views of one StreetQuerysImageAdapter cell, plus a reference to
 * that adapter.
 */
package com.belnoza.homeland.page.query.street;

import android.widget.ImageView;
import android.widget.TextView;

public final class ImageViewHolder {
	public ImageView icon;
	public TextView title;

	final StreetQuerysImageAdapter adapter;

	public ImageViewHolder(StreetQuerysImageAdapter imageAdapter) {
		this.adapter=imageAdapter;
	}


}
