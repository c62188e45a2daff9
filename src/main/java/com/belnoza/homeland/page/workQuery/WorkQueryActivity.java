/*
 * Shows the work query menu: a two-cell grid bound by ImageAdapter, a back button, and horizontal
 * swipes that open neighbouring screens. dispatchTouchEvent feeds every event to a GestureDetector
 * first. When onFling recognises a swipe, it starts another activity and sets ignoreTouch, so the
 * same event is not passed on to the views. The street id and name read from user preferences in
 * onCreate decide which screen a left swipe opens.
 */
package com.belnoza.homeland.page.workQuery;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.GestureDetector.OnGestureListener;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.page.gc.GCInteractionActivity;
import com.belnoza.homeland.page.query.MyQueryActivity;
import com.belnoza.homeland.page.query.street.StreetQuerysActivity;
import com.belnoza.homeland.util.ActivityUtils;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.BitmapCache;

/**
 * 描述：工作查询
 */
public class WorkQueryActivity extends BaseActivity implements OnGestureListener,
		OnTouchListener{

	/**
	 * Created by ImageAdapter's constructor, then cleared and set back to null in onDestroy.
	 */
	public BitmapCache imageCache = null;
	
	/**
	 * The three arrays are parallel: index 0 and 1 each supply one grid cell, the same positions
	 * GuideItemClickListener handles.
	 */
	String[] titles = new String[] {"居民办事查询", "企业办事查询" };
	
	String[] descriptions = new String[] {
			"查询居民可到区政府部门办理的服务事项指南.已受理事项进度",
			"查询企业可到区政府办理的服务事项指南.已受理事项进度" };
	
	String[] dataSources = new String[]{
			"数据来源于海珠区社区服务管理信息平台",
			"数据来源于海珠区“一站式”行政审批和政务服务信息平台"
	};   //数据来源
	
	private String streetId, streetName;
	
	private GestureDetector gestureDetector;
	/**
	 * Set by onFling and consumed by the next pass through dispatchTouchEvent, which skips normal
	 * dispatch once and resets it.
	 */
	boolean ignoreTouch = false;

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		boolean ret = false;

		// The detector sees the event before any view does, so a swipe is caught even when it
		// starts over the grid.
		gestureDetector.onTouchEvent(ev);

		if (!ignoreTouch) {
			ret = super.dispatchTouchEvent(ev);
		} else {
			ignoreTouch = false;
		}

		return ret;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.work);
		
		// This activity serves as the detector's OnGestureListener, so the onFling below receives
		// its callbacks.
		gestureDetector = new GestureDetector(this);
		
		LinearLayout right = (LinearLayout) findViewById(R.id.weather_layout);
		right.setOnTouchListener(this);
		right.setLongClickable(true);
		
		SharedPreferences sp = AppConfig.getUserPreferences(this); 
		// A missing key yields an empty string, which onFling treats as no street chosen.
		streetId = sp.getString("streetId", "");
		streetName = sp.getString("streetName", "");
		
		((Button) findViewById(R.id.back_work)).setOnClickListener(new BackClickListener(this));
		
		GridView imageGrid = (GridView) findViewById(R.id.work_gridview);
		imageGrid.setAdapter(new ImageAdapter(this,this));
		imageGrid.setOnItemClickListener(new GuideItemClickListener(this));
		
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(imageCache != null){
			imageCache.clear();
			imageCache = null;
		}
	}

	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}
	
	@Override
	protected void onPostResume() {
		super.onPostResume();
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		// Left swipe: start x minus end x must exceed 100 px with horizontal speed above 50; for
		// example, moving from x=400 to x=250 gives 150 and counts if it is fast enough.
		if (e1.getX() - e2.getX() > 100 && Math.abs(velocityX) > 50) {
			// If either street value is empty, GCInteractionActivity opens; otherwise
			// StreetQuerysActivity opens, both with transition 1.
			if ("".equals(streetId) || "".equals(streetName)) {
				ActivityUtils.startActivityWithTransition(this, 1, GCInteractionActivity.class);
			} else {
				ActivityUtils.startActivityWithTransition(this, 1, StreetQuerysActivity.class);
			}
			ignoreTouch = true;
		} else if (e2.getX() - e1.getX() > 100 && Math.abs(velocityX) > 50) {
			ActivityUtils.startActivityWithTransition(this, 2, MyQueryActivity.class);
			ignoreTouch = true;
		}
		// Returns false whether or not a swipe was handled; suppressing further dispatch relies
		// only on ignoreTouch.
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {
		
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {
		
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		
		return false;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Gestures are read in dispatchTouchEvent, so this listener on the layout does nothing
		// itself.
		return false;
	}
		
}
