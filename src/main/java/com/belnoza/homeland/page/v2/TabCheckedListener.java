/*
 * Switches MainActivity_V2's TabHost when a radio button in the bottom bar is checked, mapping
 * each button id to a fixed tab tag from "tab1" to "tab6".
 */
package com.belnoza.homeland.page.v2;

import android.widget.RadioGroup;

import com.belnoza.homeland.R;

class TabCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final MainActivity_V2 activity;

    TabCheckedListener(MainActivity_V2 activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Login and my have separate tags, tab4 and tab5, so the radio group decides which of the
        // two is shown. For example, checking rb_my selects "tab5". An unknown id leaves the
        // current tab as it is.
        switch (checkedId) {
            case R.id.rb_home:
                activity.tabHost.setCurrentTabByTag("tab1");
                break;
            case R.id.rb_appointment:
                activity.tabHost.setCurrentTabByTag("tab2");
                break;
            case R.id.rb_search:
                activity.tabHost.setCurrentTabByTag("tab3");
                break;
            case R.id.rb_login:
                activity.tabHost.setCurrentTabByTag("tab4");
                break;
            case R.id.rb_my:
                activity.tabHost.setCurrentTabByTag("tab5");
                break;
            case R.id.rb_more:
                activity.tabHost.setCurrentTabByTag("tab6");
                break;
            default:
                break;
        }
    }
}
