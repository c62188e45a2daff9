/*
 * Click listener that ignores every click; it keeps the given activity but never reads it.
 */
package com.belnoza.homeland.page.v2;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {

    final MainActivity_V2 activity;

    NoOpClickListener(MainActivity_V2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

    }
}
