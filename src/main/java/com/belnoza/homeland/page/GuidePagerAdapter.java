/*
 * Pager adapter over a fixed list of prebuilt guide page views. Each page view is itself the pager
 * key: instantiateItem adds it to the ViewPager and returns it, destroyItem removes it, and
 * isViewFromObject compares by identity. On each instantiation it also wires the enter button and
 * the ignore text to listeners that reach back through this adapter to its activity and context.
 */
package com.belnoza.homeland.page;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.belnoza.homeland.R;

import java.util.List;

class GuidePagerAdapter extends PagerAdapter {

    final MchGuideActivity activity;
	//界面列表
	private List<View> pageViews;
	
	Activity context;

	/**
	 * The views list is stored as given, not copied. The listeners read both activity and context
	 * from this adapter.
	 */
	public GuidePagerAdapter(MchGuideActivity activity, List views, Activity context){
        this.activity = activity;
		pageViews = views;
		this.context = context;
	}
	@Override
	public void destroyItem(View arg0, int arg1, Object arg2) {
		((ViewPager)arg0).removeView(pageViews.get(arg1));

	}

	@Override
	public void finishUpdate(View arg0) {
	}

	@Override
	public int getCount() {
		// A null list gives zero pages instead of failing.
		return (pageViews !=null ? pageViews.size() : 0);
	}

	/**
	 * The button and text are looked up from the pager (arg0), not from the page just added. So
	 * the first matching view anywhere in the pager's children receives the listener for this
	 * position.
	 */
	@Override
	public Object instantiateItem(View arg0, int arg1) {
		((ViewPager)arg0).addView(pageViews.get(arg1),0);
		
		((Button)arg0.findViewById(R.id.enter_btn)).setOnClickListener(new EnterClickListener(this, arg1));
		//忽略
		((TextView)arg0.findViewById(R.id.ignore_tv)).setOnClickListener(new IgnoreClickListener(this));
		return pageViews.get(arg1);
	}
	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		// Works because instantiateItem returns the page view itself as the key.
		return arg0 == arg1;
	}

	@Override
	public void restoreState(Parcelable arg0, ClassLoader arg1) {
	}

	@Override
	public Parcelable saveState() {
		// No state is saved, and restoreState likewise ignores its input.
		return null;
	}

	@Override
	public void startUpdate(View arg0) {
	}
}
