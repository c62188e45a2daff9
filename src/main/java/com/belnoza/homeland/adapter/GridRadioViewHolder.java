/*
 * Holds a grid cell's title, image, radio button and container plus the owning GridRaidoAdapter,
 * the only field the constructor sets.
 */
package com.belnoza.homeland.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

class GridRadioViewHolder {
	TextView titleView;
	ImageView imageView;
	RadioButton radioButton;
	LinearLayout container;
	
	final GridRaidoAdapter adapter;
	GridRadioViewHolder(GridRaidoAdapter a) {
		this.adapter = a;
	}

}
