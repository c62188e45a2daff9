/*
 * Holds a grid cell's title, image, container and checkbox views plus the owning GridCheckAdapter,
 * the only field set on construction.
 */
package com.belnoza.homeland.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class GridCheckViewHolder {
	TextView titleView;
	ImageView imageView;
	LinearLayout container;

	CheckBox checkBox;
	final GridCheckAdapter adapter;

	GridCheckViewHolder(GridCheckAdapter a) {
		this.adapter = a;
	}

}
