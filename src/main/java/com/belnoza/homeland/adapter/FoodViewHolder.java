/*
 * Holds the name and image views of one food row plus its adapter.
 */
package com.belnoza.homeland.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class FoodViewHolder {

	FoodViewHolder(FoodAdapter adapter){
		this.adapter = adapter;
	}
	final FoodAdapter adapter;
	TextView name;
	ImageView image;
}
