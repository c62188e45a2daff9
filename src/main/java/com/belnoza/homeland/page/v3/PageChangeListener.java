/*
 * Keeps the bottom tab icons in step with the activity's view pager. On each page selection it has
 * the activity refresh its tab icons, then sets the selected image on the button for that page.
 * Pages 0, 1 and 3 map to the home, search and more tabs, and page 2 maps to the my or login tab
 * depending on AppConfig.pageIndex. Scroll callbacks are ignored.
 */
package com.belnoza.homeland.page.v3;

import android.support.v4.view.ViewPager;
import android.widget.ImageButton;

import com.belnoza.homeland.R;
import com.belnoza.homeland.util.AppConfig;

class PageChangeListener implements ViewPager.OnPageChangeListener {
    final MainIndicatorActivityV3 activity;
    private int lastPosition;

    PageChangeListener(MainIndicatorActivityV3 activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int position) {
        // This runs before the switch, so the selected image set below is the last one applied to
        // that tab's button.
        activity.updateTabIcons();
        // Positions above 3 change no icon beyond this refresh.
        switch (position) {
            case 0:
                ImageButton tab_bottom_home = (ImageButton) activity.homeTab.findViewById(R.id.btn_tab_bottom_home);
                tab_bottom_home.setImageResource(R.drawable.home_aa);
                break;
            case 1:
                ImageButton tab_bottom_search = (ImageButton) activity.searchTab.findViewById(R.id.btn_tab_bottom_search);
                tab_bottom_search.setImageResource(R.drawable.home_bb);
                break;
            case 2:
                // Page 2 belongs to the "my" tab when pageIndex is 1 and to the login tab
                // otherwise. Only one of them receives the selected icon.
                if (AppConfig.pageIndex == 1) {
                    ImageButton cc = (ImageButton) activity.myTab.findViewById(R.id.btn_tab_bottom_my);
                    cc.setImageResource(R.drawable.home_ccs);
                } else {
                    ImageButton tab_bottom_login = (ImageButton) activity.loginTab.findViewById(R.id.btn_tab_bottom_login);
                    tab_bottom_login.setImageResource(R.drawable.home_cc);
                }

                break;
            case 3:
                ImageButton t = (ImageButton) activity.moreTab.findViewById(R.id.btn_tab_bottom_more);
                t.setImageResource(R.drawable.home_dd);
                break;
        }
        lastPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }
}
