package com.belnoza.homeland.page.garbage.briefIntroduction;

import android.support.v4.view.ViewPager;

/**
 * Slides the dot from the old page to the new one, then records the new page.
 */
class GarbagePageChangeListener implements ViewPager.OnPageChangeListener {
    final GarbageViewPage activity;

    GarbagePageChangeListener(GarbageViewPage activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    @Override
    public void onPageSelected(int i) {
        activity.moveIndicator(i);
        activity.currentPage = i;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
