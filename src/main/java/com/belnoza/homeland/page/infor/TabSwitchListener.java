/*
 * Maps the checked radio button of the customize screen's title bar to a tab of its TabHost, so
 * the radio group serves as the tab strip.
 */
package com.belnoza.homeland.page.infor;

import android.widget.RadioGroup;

import com.belnoza.homeland.R;

/**
 * 导航栏控制
 */
class TabSwitchListener implements RadioGroup.OnCheckedChangeListener {

    final InforCustomizeActivity activity;

    TabSwitchListener(InforCustomizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each known button id picks its tab by tag; an unlisted id leaves the current tab as it
        // is.
        switch (checkedId) {
            case R.id.tv_title_bar_news:
                this.activity.tabHost.setCurrentTabByTag("Dynamic");
                break;
            case R.id.tv_title_bar_finance:
                this.activity.tabHost.setCurrentTabByTag("Active");
                break;
            case R.id.tv_title_bar_rszk:
                this.activity.tabHost.setCurrentTabByTag("rszk");
                break;
            case R.id.tv_title_bar_hdyg:
                this.activity.tabHost.setCurrentTabByTag("hdyg");
                break;
        }
    }
}
