package com.belnoza.imageslider.slidertypes;

/**
 * Told when a slide is tapped.
 */
public interface OnSliderClickListener {
	void onSliderClick(BaseSliderView slider);
}
