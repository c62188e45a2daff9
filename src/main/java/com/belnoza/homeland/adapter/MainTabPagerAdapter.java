/*
 * Backs a five-page tab pager whose getItem creates a fresh fragment for each of positions 0 to 4,
 * except position 3. There, the global AppConfig.pageIndex, checked each time the page is built,
 * chooses between a new MyHomeFragment and the fragment supplied to the constructor. Page count
 * and titles both come from the titles array.
 */
package com.belnoza.homeland.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.belnoza.homeland.page.v2.AppointmentFragment;
import com.belnoza.homeland.page.v2.HomeFragment;
import com.belnoza.homeland.page.v2.HomeMapFragment;
import com.belnoza.homeland.page.v2.MyHomeFragment;
import com.belnoza.homeland.page.v2.SearchFragment;
import com.belnoza.homeland.util.AppConfig;

public class MainTabPagerAdapter extends FragmentStatePagerAdapter {
	protected static final String[] titles = { "HomeFragment",
			"AppointmentFragment", "SearchFragment", "MyHomeFragment", "MoreFragment" };
	/**
	 * Fixed from titles.length; any index below it without a branch in getItem gets null.
	 */
	private int pageCount = titles.length;
	/**
	 * Returned as-is, the same instance, whenever position 3 is built with pageIndex other than 1.
	 */
	private Fragment fragment;

	public MainTabPagerAdapter(FragmentManager fm,Fragment fragment) {
		
		super(fm);
		this.fragment = fragment;
	}

	public int getCount() {
		return this.pageCount;
	}

	@Override
	public Fragment getItem(int position) {
		Fragment fragment = null;
		if (position == 0) {
			fragment = new HomeFragment();
		} else if (1 == position) {
			fragment = new AppointmentFragment();
		} else if (2 == position) {
			fragment = new SearchFragment();
		} else if (3 == position) {
			if (AppConfig.pageIndex == 1)// 已登录
				fragment = new MyHomeFragment();
			else
				// 未登录
				fragment = this.fragment;
		} else if (4 == position) {
			fragment = new HomeMapFragment();
		} else {
			System.out.println("创建子Fragment" + position + "失败");
		}
		return fragment;
	}

	public CharSequence getPageTitle(int position) {
		// For example, position 7 with 5 pages maps to titles[2].
		String title = titles[(position % this.pageCount)];
		return title;
	}
}
