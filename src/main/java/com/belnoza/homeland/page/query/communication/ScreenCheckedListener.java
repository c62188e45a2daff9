/*
 * Switches CommunicationScreen's tabs to follow the radio group: radio1 selects the jd tab and
 * radio2 the bm tab, matching the tags added in onCreate. Any other checked id leaves the current
 * tab unchanged.
 */
package com.belnoza.homeland.page.query.communication;

import android.widget.RadioGroup;

import com.belnoza.homeland.R;

class ScreenCheckedListener implements RadioGroup.OnCheckedChangeListener {

    final CommunicationScreen screen;

    ScreenCheckedListener(CommunicationScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch(checkedId) {
        case R.id.radio1:
            screen.tabHost.setCurrentTabByTag("jd");
            break;
        case R.id.radio2:
            screen.tabHost.setCurrentTabByTag("bm");
            break;
        }
    }
}
