/*
 * Mirrors a toggle on the registration form into RegisterActivity.isZgz, setting the field on each
 * checked change.
 */
package com.belnoza.homeland.page.register;

import android.widget.CompoundButton;

class SecondaryToggleListener implements CompoundButton.OnCheckedChangeListener {

    final RegisterActivity activity;
    
    SecondaryToggleListener(RegisterActivity ac) {
        activity = ac;
    }
    
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.isZgz = isChecked;
    }
}
