package com.belnoza.homeland.page.theme.briefIntroduction;

import android.support.v4.view.ViewPager;

/**
 * Slides the dot from the old page to the new one, then records the new page.
 */
class PageChangeListener implements ViewPager.OnPageChangeListener {
	final ParticipateViewPage activity;

	PageChangeListener(ParticipateViewPage activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrolled(int position, float offset, int offsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		activity.slideDotTo(position);
		activity.currentPage = position;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
