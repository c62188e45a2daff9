/*
 * Switches the filter screen's tab host when a radio button is checked: radio_xx selects the tab
 * tagged "lb", and radio_dp the tab tagged "bm". Other ids leave the tab unchanged, and these tags
 * must match those registered on tabHost.
 */
package com.belnoza.homeland.page.workQuery.street;

import android.widget.RadioGroup;

import com.belnoza.homeland.R;

class StreetWorkGuideScreenCheckListener implements android.widget.RadioGroup.OnCheckedChangeListener {
    final StreetWorkGuideScreenActivity activity;

    StreetWorkGuideScreenCheckListener(StreetWorkGuideScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.radio_xx:
                activity.tabHost.setCurrentTabByTag("lb");
                break;
            case R.id.radio_dp:
                activity.tabHost.setCurrentTabByTag("bm");
                break;
        }
    }
}
