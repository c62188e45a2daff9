/*
 * Title-less activity that lays out the sixteen resource categories in a grid. resourceItems gives
 * the labels the adapter reads by position. The adapter creates imageCache,
 * SearchResourcesActivityItemClickListener handles taps, and onDestroy clears the cache.
 */
package com.belnoza.homeland.page.v2.message;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.GridView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.util.BitmapCache;

public class SearchResourcesActivity extends BaseActivity{
	String[] resourceItems = { "职能部门", "街道办", "社区服务网格员", "派出所", "居委会",
			"社区医院", "区内学校", "养老机构", "司法所", "除四害管理站", "家庭服务中心", "婚育服务机构 ",
			"科普基地", "城管执法队", "侨胞之家", "法律援助工作站" };
	public BitmapCache imageCache = null;
	@Override
	public void onCreate(Bundle paramBundle) {
	      super.onCreate(paramBundle);
	      // Must be requested before setContentView, as Android requires.
	      requestWindowFeature(Window.FEATURE_NO_TITLE);
	      setContentView(R.layout.search_resources_layout);
	      GridView gridView = (GridView) findViewById(R.id.gridview_my_query);
	      gridView.setAdapter(new SearchResourcesActivity$ImageAdapter(this,this));
	      gridView.setOnItemClickListener(new SearchResourcesActivityItemClickListener(this));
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
	 * Returns false and skips the superclass, so the default key handling for this screen never
	 * runs.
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
