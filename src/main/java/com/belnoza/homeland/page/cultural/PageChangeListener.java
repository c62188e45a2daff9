package com.belnoza.homeland.page.cultural;

import android.support.v4.view.ViewPager;

/**
 * Keeps ViewPagerActivity.pageIndex on the shown photo (the one the save button downloads).
 */
class PageChangeListener implements ViewPager.OnPageChangeListener {
	final ViewPagerActivity activity;

	PageChangeListener(ViewPagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrolled(int position, float offset, int offsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		activity.pageIndex = position;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
