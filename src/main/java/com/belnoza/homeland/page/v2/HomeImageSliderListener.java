/*
 * Slider click listener for HomeActivity2; tapping any slide, whichever image it shows, calls the
 * activity's loadVoteInfo.
 */
package com.belnoza.homeland.page.v2;

import com.belnoza.imageslider.slidertypes.OnSliderClickListener;
import com.belnoza.imageslider.slidertypes.BaseSliderView;

class HomeImageSliderListener implements OnSliderClickListener {
    final HomeActivity2 activity;

    HomeImageSliderListener(HomeActivity2 ctx) {
        activity = ctx;
    }

    @Override
    public void onSliderClick(BaseSliderView image) {
        activity.loadVoteInfo();
    }
}
