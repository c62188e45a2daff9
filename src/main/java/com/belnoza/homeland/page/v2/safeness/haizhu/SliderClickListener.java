/*
 * Receives taps on SeekhelpActivity's slider images. onSliderClick takes no action, so taps change
 * nothing.
 */
package com.belnoza.homeland.page.v2.safeness.haizhu;

import com.belnoza.imageslider.slidertypes.BaseSliderView;
import com.belnoza.imageslider.slidertypes.OnSliderClickListener;

/**
 * 轮播图监听事件
 *
 */
class SliderClickListener implements OnSliderClickListener {
	
	final SeekhelpActivity activity;
	
	SliderClickListener(SeekhelpActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSliderClick(BaseSliderView slider) {
	}
	
}
