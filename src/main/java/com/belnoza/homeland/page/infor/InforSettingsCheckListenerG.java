/*
 * Keeps InforSettings.hdygEnabled equal to the checked state of the button this listener is
 * attached to.
 */
package com.belnoza.homeland.page.infor;

import android.widget.CompoundButton;

class InforSettingsCheckListenerG implements CompoundButton.OnCheckedChangeListener {
    final InforSettings activity;

    InforSettingsCheckListenerG(InforSettings activity) {
	this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
	activity.hdygEnabled = isChecked;
    }
}
