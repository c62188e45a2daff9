/*
 * Supplies the four pages of a fragment pager. getItem builds a new fragment for each position
 * except position 2. For position 2, the global AppConfig.pageIndex, read each time getItem runs,
 * chooses between a new MyHomeFragment and the fragment handed to the constructor. getCount and
 * getPageTitle both work from the titles array, so its length fixes the page count.
 */
package com.belnoza.homeland.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.belnoza.homeland.page.v2.SearchFragment;
import com.belnoza.homeland.page.v2.HomeMapFragment;
import com.belnoza.homeland.page.v3.HomeFragmentV3;
import com.belnoza.homeland.page.v3.MyHomeFragment;
import com.belnoza.homeland.util.AppConfig;

public class HomeV3PagerAdapter extends FragmentStatePagerAdapter {
	protected static final String[] titles = { "HomeFragment", "SearchFragment", "MyHomeFragment",
			"MoreFragment" };
	/**
	 * Set once from titles.length; a position with no matching branch in getItem returns null.
	 */
	private int pageCount = titles.length;
	/**
	 * Fallback for position 2; the same instance is returned each time, not a new one.
	 */
	private Fragment fragment;

	public HomeV3PagerAdapter(FragmentManager fm, Fragment fragment) {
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
			fragment = new HomeFragmentV3();
		} else if (1 == position) {
			fragment = new SearchFragment();
		} else if (2 == position) {
			if (AppConfig.pageIndex == 1)// 已登录
				fragment = new MyHomeFragment();
			else
				// 未登录
				fragment = this.fragment;
		} else if (3 == position) {
			fragment = new HomeMapFragment();
		} else {
			System.out.println("创建子Fragment" + position + "失败");
		}
		return fragment;
	}

	public CharSequence getPageTitle(int position) {
		// The modulo keeps the index inside the array; for example, position 5 with 4 pages gives
		// titles[1].
		String title = titles[(position % this.pageCount)];
		return title;
	}
}
