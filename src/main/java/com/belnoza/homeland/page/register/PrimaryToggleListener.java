/*
 * Mirrors a toggle on the registration form into RegisterActivity.isCzrk, setting the field on
 * each checked change.
 */
package com.belnoza.homeland.page.register;

import android.widget.CompoundButton;

class PrimaryToggleListener implements CompoundButton.OnCheckedChangeListener {

    final RegisterActivity activity;
    
    PrimaryToggleListener(RegisterActivity ac) {
        activity = ac;
    }
    
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.isCzrk = isChecked;
    }
}
