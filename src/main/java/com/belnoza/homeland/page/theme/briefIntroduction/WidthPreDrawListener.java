/*
 * Pre-draw hook that copies curDot's current width into ParticipateViewPage.dotWidth before each
 * draw and returns true so drawing goes ahead.
 */
package com.belnoza.homeland.page.theme.briefIntroduction;

import android.view.ViewTreeObserver;

class WidthPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final ParticipateViewPage activity;

    WidthPreDrawListener(ParticipateViewPage activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreDraw() {
        activity.dotWidth = activity.curDot.getWidth();
        return true;
    }
}
