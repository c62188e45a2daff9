/*
 * Builds each pager page on demand: a new zoomable PhotoView is filled from its address by the
 * host's bitmapLoader and added to the pager. The pager removes the view again when it discards
 * the page.
 */
package com.belnoza.homeland.page.take;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import uk.co.senab.photoview.PhotoView;

/**
 * One zoomable page per picture address (a URL or a file path).
 */
class PhotoPagerAdapter extends PagerAdapter {
	final TakeViewPagerActivity activity;
	final String[] urls;

	PhotoPagerAdapter(TakeViewPagerActivity activity, String[] urls) {
		this.activity = activity;
		this.urls = urls;
	}

	@Override
	public int getCount() {
		// There is one page per address, and an empty array gives no pages.
		return urls.length;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		PhotoView photoView = new PhotoView(container.getContext());
		activity.bitmapLoader.display(photoView, urls[position]);
		((ViewPager) container).addView(photoView, -1, -1);
		// The view itself is the page's key object, which is why isViewFromObject compares by
		// identity.
		return photoView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}
