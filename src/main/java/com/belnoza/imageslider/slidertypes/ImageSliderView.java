package com.belnoza.imageslider.slidertypes;

import android.content.Context;

/**
 * A slide showing one image.
 */
public class ImageSliderView extends BaseSliderView {

	public ImageSliderView(Context context) {
		super(context);
	}
}
