/*
 * Title-less activity that shows the three guide tiles in a grid. The adapter creates imageCache
 * and SearchGuideItemClickListener handles taps. onDestroy clears the cache and drops it.
 */
package com.belnoza.homeland.page.v2.message;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.GridView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.util.BitmapCache;

public class SearchGuideActivity extends BaseActivity {

	public BitmapCache imageCache = null;
	String[] guideItems = { "居民-街道办事", "居民-部门办事", "企业-部门办事" };

	@Override
	public void onCreate(Bundle paramBundle) {
		super.onCreate(paramBundle);
		// Android requires window features to be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.search_guide_layout);
		GridView gridView = (GridView) findViewById(R.id.search_gridview);
		gridView.setAdapter(new SearchGuideActivity$ImageAdapter(this, this));
		gridView.setOnItemClickListener(new SearchGuideItemClickListener(this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (imageCache != null) {
			imageCache.clear();
			imageCache = null;
		}
	}

	/**
	 * Returns false without calling the superclass, so its default key handling never runs for
	 * this screen.
	 */
	@Override
	public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent) {

		return false;
	}

	@Override
	protected void onPostResume() {
		super.onPostResume();
	}

}
