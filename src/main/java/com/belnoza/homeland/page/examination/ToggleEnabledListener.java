/*
 * Ties the submit button of PregnanExaminationActivity to a checkable control. Checking it enables
 * submit and unchecking disables it, so submitting is possible only while it stays checked.
 */
package com.belnoza.homeland.page.examination;

import android.widget.CompoundButton;

class ToggleEnabledListener implements CompoundButton.OnCheckedChangeListener {

    final PregnanExaminationActivity activity;

    ToggleEnabledListener(PregnanExaminationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            this.activity.submitButton.setEnabled(true);
        } else {
            this.activity.submitButton.setEnabled(false);
        }
    }
}
