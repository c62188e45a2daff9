package com.belnoza.imageslider.slidertypes;

import android.content.Context;

/**
 * A slide showing one image.
 */
public class TextSlideView extends BaseSliderView {

	public TextSlideView(Context context) {
		super(context);
	}
}
