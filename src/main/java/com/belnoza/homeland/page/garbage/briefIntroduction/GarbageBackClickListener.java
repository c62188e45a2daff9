/*
 * Closes the garbage introduction screen by finishing the activity it holds when the back button
 * is clicked.
 */
package com.belnoza.homeland.page.garbage.briefIntroduction;

import android.view.View;

class GarbageBackClickListener implements View.OnClickListener {
    final GarbageViewPage page;

    GarbageBackClickListener(GarbageViewPage garbageViewPage) {
        this.page = garbageViewPage;
    }

    @Override
    public void onClick(View v) {
        page.finish();
    }
}
