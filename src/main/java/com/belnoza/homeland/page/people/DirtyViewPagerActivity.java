/*
 * Shows a full-screen, swipeable pager of photos whose URLs come from the "url" string-array
 * extra. It starts on the "index" extra, which defaults to 0.
 */
package com.belnoza.homeland.page.people;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.belnoza.homeland.R;
import com.belnoza.homeland.page.cultural.HackyViewPager;

import net.tsz.afinal.FinalBitmap;

public class DirtyViewPagerActivity extends Activity {

	private ViewPager pager;
	String[] urls;
	int index;
	FinalBitmap bitmapUtils = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The pager is created in code and becomes the whole content view, so no layout file is
		// used.
		pager = new HackyViewPager(this);
		setContentView(pager);
		bitmapUtils = FinalBitmap.create(this);// 初始化FinalBitmap模块
		bitmapUtils.configLoadingImage(R.drawable.empty_photo);
		bitmapUtils.configLoadfailImage(R.drawable.empty_photo_1);
		Intent intent = getIntent();
		urls = intent.getStringArrayExtra("url");
		index = intent.getIntExtra("index", 0);
		PhotoPagerAdapter adapter = new PhotoPagerAdapter(this, urls);
		pager.setAdapter(adapter);
		// Called after setAdapter so that the index refers to the adapter's pages.
		pager.setCurrentItem(index);
	}
}
