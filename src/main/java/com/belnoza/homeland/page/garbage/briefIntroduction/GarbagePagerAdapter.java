/*
 * Supplies the three introduction pages to the view pager, creating a new fragment for each
 * position the pager requests.
 */
package com.belnoza.homeland.page.garbage.briefIntroduction;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class GarbagePagerAdapter extends FragmentPagerAdapter {
    public GarbagePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = new GarbageFirstPageFragment();
                break;
            case 1:
                fragment = new GarbageSecondPageFragment();
                break;
            // Any position other than 0 or 1 falls here and yields the third page; with a count of
            // 3, only position 2 reaches it.
            default:
                fragment = new GarbageThirdPageFragment();
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // Must stay in step with the switch above; raising it without adding cases would repeat
        // the third page.
        return 3;
    }
}
