/*
 * Copies the indicator dot's width into the page before each draw, so the indicator animation
 * moves by that width.
 */
package com.belnoza.homeland.page.garbage.briefIntroduction;

import android.view.ViewTreeObserver;

class GarbagePreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final GarbageViewPage page;

    GarbagePreDrawListener(GarbageViewPage garbageViewPage) {
        page = garbageViewPage;
    }

    @Override
    public boolean onPreDraw() {
        // 取得宽度
        page.pageWidth = page.dotIndicator.getWidth();
        // Returning true lets the pending draw go ahead.
        return true;
    }
}
