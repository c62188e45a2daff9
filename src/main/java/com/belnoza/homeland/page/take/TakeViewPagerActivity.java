/*
 * Full-screen pager for browsing images: the url array and the start index come from the launching
 * intent, a PhotoPagerAdapter is built over the urls, and the pager then jumps to the index.
 */
package com.belnoza.homeland.page.take;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.belnoza.homeland.R;
import com.belnoza.homeland.page.cultural.HackyViewPager;

import net.tsz.afinal.FinalBitmap;

/**
 * 图片滑动浏览界面
 */
public class TakeViewPagerActivity extends Activity {
	String[] urls;
	
	int index;
	private ViewPager viewPager;
	FinalBitmap bitmapLoader = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		viewPager = new HackyViewPager(this);
		setContentView(viewPager);
		bitmapLoader = FinalBitmap.create(this);
		bitmapLoader.configLoadingImage(R.drawable.empty_photo);
		bitmapLoader.configLoadfailImage(R.drawable.empty_photo_1);
		Intent intent = getIntent();
		urls = intent.getStringArrayExtra("url");
		// Without an "index" extra the pager opens at the first image.
		index = intent.getIntExtra("index",0);
		viewPager.setAdapter(new PhotoPagerAdapter(this,urls));
		// Called after setAdapter so the pager has pages to move to.
		viewPager.setCurrentItem(index);
	}
}
