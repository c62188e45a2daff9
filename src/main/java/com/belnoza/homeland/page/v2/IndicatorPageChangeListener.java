/*
 * Keeps the bottom tab icons of MainIndicatorActivity in step with the ViewPager. When a page is
 * selected, it asks the activity to reset its tab icons, then puts the pressed image on the button
 * of the tab that matches the new page index. It also records that index. Scroll callbacks are
 * accepted but do nothing. Page 3 depends on the global AppConfig.pageIndex, which both login
 * paths set to 1.
 */
package com.belnoza.homeland.page.v2;

import android.support.v4.view.ViewPager;
import android.widget.ImageButton;

import com.belnoza.homeland.R;
import com.belnoza.homeland.util.AppConfig;

class IndicatorPageChangeListener implements ViewPager.OnPageChangeListener {
    final MainIndicatorActivity activity;
    private int currentPage;

    IndicatorPageChangeListener(MainIndicatorActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int pageindex) {

    }

    @Override
    public void onPageScrolled(int pageindex, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int pageindex) {
        // Called before the switch, so the pressed image below is applied after the activity's own
        // icon update and is not overwritten by it.
        activity.setTabIcons();

        // Indices 0 to 4 map to home, appointment, search, login or my, and more. For example,
        // page 3 after a successful login, when pageIndex is 1, gives myTab's button the login
        // pressed image. Any other index changes no icon.
        switch (pageindex) {
            case 0:
                ((ImageButton) activity.homeTab.findViewById(R.id.btn_tab_bottom_home)).setImageResource(R.drawable.tab_home_paress);
                break;
            case 1:
                ((ImageButton) activity.appointmentTab.findViewById(R.id.btn_tab_bottom_appointment)).setImageResource(R.drawable.tab_appointment_paress);
                break;
            case 2:
                ((ImageButton) activity.searchTab.findViewById(R.id.btn_tab_bottom_search)).setImageResource(R.drawable.tab_search_paress);
                break;
            case 3:
                // once logged in, page 3 holds the "my" tab instead of the login tab
                if (AppConfig.pageIndex == 1) {
                    ((ImageButton) activity.myTab.findViewById(R.id.btn_tab_bottom_my)).setImageResource(R.drawable.tab_login_paress);
                } else {
                    ((ImageButton) activity.loginTab.findViewById(R.id.btn_tab_bottom_login)).setImageResource(R.drawable.tab_login_paress);
                }
                break;
            case 4:
                ((ImageButton) activity.moreTab.findViewById(R.id.btn_tab_bottom_more)).setImageResource(R.drawable.tab_more_paress);
                break;
            default:
                break;
        }

        currentPage = pageindex;

    }
}
