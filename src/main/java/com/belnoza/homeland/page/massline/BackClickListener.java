/*
 * Click listener that closes the owning mass-line activity by calling finish on it whenever the
 * attached view is tapped.
 */
package com.belnoza.homeland.page.massline;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final Mass_Line_XX_Activity activity;

    BackClickListener(Mass_Line_XX_Activity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
