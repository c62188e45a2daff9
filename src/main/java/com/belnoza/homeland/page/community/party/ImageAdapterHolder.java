/*
 * Holds the image and caption views of one party-building grid cell, plus the adapter that created
 * it.
 */
package com.belnoza.homeland.page.community.party;

import android.widget.ImageView;
import android.widget.TextView;

public final class ImageAdapterHolder {
	public ImageView imageView;
	public TextView textView;
	final PartyBuildingImageAdapter adapter;
	public ImageAdapterHolder(PartyBuildingImageAdapter adapter){
		this.adapter = adapter;
	}
}
