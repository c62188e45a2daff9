/*
 * Copies the Czrk checkbox state into FinishInforActivity.czrkChecked on every change, so the
 * activity can read the choice without querying the view.
 */
package com.belnoza.homeland.page.thirdlogin;

import android.widget.CompoundButton;

class CzrkCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final FinishInforActivity activity;

    CzrkCheckedListener(FinishInforActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton btn, boolean isChecked) {
        this.activity.czrkChecked = isChecked;
    }
}
