/*
 * Shows a three-cell volunteer menu in the same grid layout as the main query screen, filled by
 * VolunteerServiceAdapter from the images and titles arrays kept here. The adapter creates
 * bitmapCache on this activity, and onDestroy clears and drops it. Item clicks go to
 * VolunteerItemClickListener.
 */
package com.belnoza.homeland.page.query;

import android.os.Bundle;
import android.view.Window;
import android.widget.GridView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.util.BitmapCache;

public class VolunteerServiceActivity extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.my_query);
		super.setTextView(R.id.title_tourism, "志愿志服务");
		// 1.第一步，首先获得GridView的实例对象
		final GridView gridview = (GridView) findViewById(R.id.gridview_my_query);
		// 2.第二步，设置GridView的Adapter
		VolunteerServiceAdapter imageAdapter = new VolunteerServiceAdapter(this, this);
		gridview.setAdapter(imageAdapter);
		//设置GridView的setOnItemClickListener用来聆听单击事件
		gridview.setOnItemClickListener(new VolunteerItemClickListener(this));
		// 返回按钮
		super.bindFinishOnClick(R.id.back_my_query);
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(bitmapCache!=null){
			bitmapCache.clear();
			bitmapCache = null;
		}
	}
	@Override
	protected void onPostResume() {
		super.onPostResume();
	}

	/**
	 * Paired by index with titles; getCount uses this array's length, so both arrays must hold the
	 * same three entries in matching order.
	 */
	Integer[] images = new Integer[] { R.drawable.volunteer3, R.drawable.volunteer1, R.drawable.volunteer2 };
	String[] titles = new String[] { "志愿志机构", "志愿者注册指南", "志愿最新鲜" };

	public BitmapCache bitmapCache = null;
}
