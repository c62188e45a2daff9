/*
 * Serves a fixed list of prebuilt views to the guide screen's ViewPager. Each page's key object is
 * the view itself: instantiateItem adds and returns the view, isViewFromObject compares by
 * identity, and destroyItem removes the view at that position. The state-saving and update hooks
 * do nothing.
 */
package com.belnoza.homeland.page.workQuery.rd;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

/**
 * 为ViewPager提供数据
 */
public class GuidePagerAdapter extends PagerAdapter {
    final GuideScreenActivity activity;
	/**
	 * Public and not copied; if its size changes without notifyDataSetChanged, getCount and the
	 * pager no longer agree.
	 */
	public List<View> views;

	public GuidePagerAdapter(GuideScreenActivity guidescreenactivity, List<View> list) {
        super();
        activity = guidescreenactivity;
        views = list;
    }

	@Override
	public int getCount() {
		return views.size();
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		return arg0 == arg1;
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView(views.get(position));
	}

	@Override
	public Object instantiateItem(View container, int position) {
		((ViewPager) container).addView(views.get(position), 0);
		return views.get(position);
	}

	@Override
	public void restoreState(Parcelable arg0, ClassLoader arg1) {}
	@Override
	public Parcelable saveState() {return null;}
	@Override
	public void startUpdate(View arg0) {}
	@Override
	public void finishUpdate(View arg0) {}
}
