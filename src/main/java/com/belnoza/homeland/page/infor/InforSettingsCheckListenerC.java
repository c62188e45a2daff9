/*
 * Copies a checkbox's checked state into InforSettings.sceneEnabled whenever it is toggled;
 * nothing else is read or changed.
 */
package com.belnoza.homeland.page.infor;

import android.widget.CompoundButton;

class InforSettingsCheckListenerC implements CompoundButton.OnCheckedChangeListener {
    final InforSettings activity;

    InforSettingsCheckListenerC(InforSettings activity) {
	this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
	activity.sceneEnabled = isChecked;
    }
}
