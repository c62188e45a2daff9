/*
 * Mirrors each check change of its button into the settings activity's rszkEnabled flag, so the
 * activity holds the current state.
 */
package com.belnoza.homeland.page.infor;

import android.widget.CompoundButton;

class InforSettingsCheckListenerE implements CompoundButton.OnCheckedChangeListener {

    final InforSettings activity;

    InforSettingsCheckListenerE(InforSettings activity) {
	this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
	activity.rszkEnabled = isChecked;

    }

}
