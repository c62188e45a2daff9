/*
 * Switches the guide pager to a fixed page and shows only the tab marker that belongs to that
 * page.
 */
package com.belnoza.homeland.page.workQuery.rd;

import android.view.View;

public class GuidePageTabClickListener implements View.OnClickListener {
	private int index = 0;
    final GuideScreenActivity activity;
	public GuidePageTabClickListener(GuideScreenActivity guidescreenactivity, int page) {
		activity = guidescreenactivity;
		index = page;
	}

	@Override
	public void onClick(View v) {
		activity.viewPager.setCurrentItem(index);
		activity.tabButton1.setVisibility(View.GONE);
		activity.tabButton2.setVisibility(View.GONE);
		// Index 0 shows tabButton1; any other index, such as 1, shows tabButton2.
		if (index == 0) {
			activity.tabButton1.setVisibility(View.VISIBLE);
		} else {
			activity.tabButton2.setVisibility(View.VISIBLE);
		}
	}
}
