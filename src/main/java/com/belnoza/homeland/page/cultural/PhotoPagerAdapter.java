/*
 * Supplies one zoomable PhotoView page per image name, loading each image asynchronously through
 * FinalBitmap and showing a placeholder until it arrives. Pages are created on demand in
 * instantiateItem and removed in destroyItem; the page view itself serves as the key object, which
 * isViewFromObject compares by identity.
 */
package com.belnoza.homeland.page.cultural;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.belnoza.homeland.R;

import net.tsz.afinal.FinalBitmap;

import uk.co.senab.photoview.PhotoView;

/**
 * ViewPager页面的图片适配器
 */
class PhotoPagerAdapter extends PagerAdapter {
	
    FinalBitmap bitmapLoader = null;
	private String[] imageUrls;

	PhotoPagerAdapter(Context context, String[] args) {
		imageUrls = args;
		bitmapLoader = FinalBitmap.create(context);
		bitmapLoader.configLoadingImage(R.drawable.empty_photo);
	}

	public View createPhotoView(ViewGroup container, int position) {
		PhotoView photoView = new PhotoView(container.getContext());
		bitmapLoader.display(photoView, "http://homeland.example:8080/haizhuhome/attImage/" + imageUrls[position]);
		// -1 for both width and height is MATCH_PARENT, so each photo fills its pager page.
		container.addView(photoView, -1, -1);
		return photoView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public int getCount() {
		return imageUrls.length;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		return createPhotoView(container, position);
	}

	@Override
	public boolean isViewFromObject(View view, Object obj) {
		return view == obj;
	}
}
