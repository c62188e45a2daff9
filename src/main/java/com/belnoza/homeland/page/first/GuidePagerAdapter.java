/*
 * Pages a fixed list of prebuilt views, adding a view to the ViewPager when it is instantiated and
 * removing it when it is destroyed.
 */
package com.belnoza.homeland.page.first;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

public class GuidePagerAdapter extends PagerAdapter{

	private List<View> pages;
	
	public GuidePagerAdapter(List<View> pages){
		this.pages=pages;
	}
	
	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager)container).removeView(pages.get(position));
	}

	@Override
	public void finishUpdate(View container) {}

	@Override
	public int getCount() {
		return pages.size();
	}

	@Override
	public Object instantiateItem(View container, int position) {
		((ViewPager)container).addView(pages.get(position),0);
		return pages.get(position);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the page view itself as its key, so identity with the view is
		// the match.
		return view==object;
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {}

	@Override
	public Parcelable saveState() {
		// Returning null saves no adapter state, and restoreState ignores whatever it receives.
		return null;
	}

	@Override
	public void startUpdate(View container) {}

}
