/*
 * Pages through the given image names, building one zoomable PhotoView per position. The
 * activity's bitmapUtils loads each image from the server image path plus that name. Pages join
 * the pager when instantiated and leave it when destroyed, and each page view also serves as its
 * own key.
 */
package com.belnoza.homeland.page.people;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import uk.co.senab.photoview.PhotoView;

class PhotoPagerAdapter extends PagerAdapter {

	String[] urls;
	final DirtyViewPagerActivity activity;

	PhotoPagerAdapter(DirtyViewPagerActivity activity, String[] urls) {
		this.activity = activity;
		this.urls = urls;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	/**
	 * Creates and attaches the page. The -1, -1 in addView are MATCH_PARENT for width and height,
	 * and the returned view is the key that isViewFromObject matches.
	 */
	public View createPage(ViewGroup parent, int position) {
		PhotoView photoView = new PhotoView(parent.getContext());
		String url = "http://portal.example:8080/homeapp/consume/image//"
				+ urls[position];
		if (!TextUtils.isEmpty(url)) {
			activity.bitmapUtils.display(photoView, url);
		}
		((ViewPager) parent).addView(photoView, -1, -1);
		return photoView;
	}

	@Override
	public int getCount() {
		// The page count is urls.length, so an empty array shows no pages.
		return urls.length;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		return createPage(container, position);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}
