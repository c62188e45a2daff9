/*
 * Radio-group listener tied to ActiveScreenActivity; its callback body is empty, so a change of
 * selection does nothing.
 */
package com.belnoza.homeland.page.infor.active;

import android.widget.RadioGroup;

class EmptyCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    final ActiveScreenActivity activity;

    EmptyCheckedChangeListener(ActiveScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
    }
}
