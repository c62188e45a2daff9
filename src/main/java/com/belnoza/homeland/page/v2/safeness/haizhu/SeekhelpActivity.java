/*
 * Builds the help screen: an image slider filled from a map of keys to drawables, and a MyListView
 * backed by HzxxAdapter2.
 */
package com.belnoza.homeland.page.v2.safeness.haizhu;

import android.app.Activity;
import android.os.Bundle;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.HzxxAdapter2;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.widget.MyListView;
import com.belnoza.imageslider.SliderLayout;
import com.belnoza.imageslider.slidertypes.ImageSliderView;

import java.util.HashMap;

/**
 * 求助
 *
 */
public class SeekhelpActivity extends Activity {

	private SliderLayout slider;
	private MyListView listView;
	BasesListAdapter adapter;


	/**
	 * 初始化幻灯片
	 */
	private void initSlider() {
		slider = (SliderLayout) findViewById(R.id.slider);
		// The map has one entry, key "3". Each key becomes a slider view whose bundle carries the
		// key under "extra" and whose taps go to SliderClickListener.
		HashMap<String, Integer> map = new HashMap<String, Integer>();
		map.put("3", R.drawable.home_advertising03);
		for (String key : map.keySet()) {
			ImageSliderView sliderView = new ImageSliderView(this);
			sliderView.image(map.get(key))
					.setOnSliderClickListener(new SliderClickListener(this));
			sliderView.getBundle().putString("extra", key);
			slider.addSlider(sliderView);
		}
		// Each slide is shown for 30000 ms.
		slider.setDuration(30000L);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initSlider and the list lookup, since both call
		// findViewById on it.
		setContentView(R.layout.activity_seekhelp);
		initSlider();
		listView = (MyListView) findViewById(R.id.home_item_list2);
		adapter  = new HzxxAdapter2<String>(this);
		listView.setAdapter(adapter);
	}

}
