/*
 * Copies the Zgz checkbox state into FinishInforActivity.zgzChecked on every change, so the
 * activity can read it without querying the view.
 */
package com.belnoza.homeland.page.thirdlogin;

import android.widget.CompoundButton;

class ZgzCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final FinishInforActivity activity;

    ZgzCheckedListener(FinishInforActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton btn, boolean isChecked) {
        activity.zgzChecked = isChecked;
    }
}
