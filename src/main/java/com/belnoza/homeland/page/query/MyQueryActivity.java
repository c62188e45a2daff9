/*
 * Main query menu: a grid of service categories filled by ImageAdapter, plus horizontal swipes
 * that open neighbouring screens. Every touch event is first fed to a GestureDetector in
 * dispatchTouchEvent. When onFling starts another activity it sets ignoreTouch, and the same
 * dispatch call then drops that event instead of passing it to the views. The adapter creates
 * bitmapCache on this activity, and onDestroy clears it.
 */
package com.belnoza.homeland.page.query;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.page.infor.InforCustomizeActivity;
import com.belnoza.homeland.page.workQuery.WorkQueryActivity;
import com.belnoza.homeland.util.ActivityUtils;
import com.belnoza.homeland.util.BitmapCache;

public class MyQueryActivity extends BaseActivity implements GestureDetector.OnGestureListener, View.OnTouchListener {

	private GestureDetector gestureDetector;

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		gestureDetector.onTouchEvent(event);
		// ignoreTouch is reset in the else branch, so only the single event that completed the
		// fling is withheld from the view hierarchy.
		if (!ignoreTouch) {
			return super.dispatchTouchEvent(event);
		} else {
			// 手势切换页面后不再分发本次事件
			ignoreTouch = false;
			return false;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.my_query);

		gestureDetector = new GestureDetector(this);
		// 监听滑动手势
		LinearLayout ln = (LinearLayout) findViewById(R.id.weather_layout);
		// onTouch returns false, so the layout's own handling continues; gesture detection does
		// not depend on this listener because dispatchTouchEvent feeds the detector.
		ln.setOnTouchListener(this);
		ln.setLongClickable(true);
		// 1.第一步，首先获得GridView的实例对象
		final GridView gridview = (GridView) findViewById(R.id.gridview_my_query);
		// 2.第二步，设置GridView的Adapter
		ImageAdapter imageAdapter = new ImageAdapter(this, this);
		gridview.setAdapter(imageAdapter);
		//设置GridView的setOnItemClickListener用来聆听单击事件
		gridview.setOnItemClickListener(new MyQueryItemClickListener(this));
		// 返回按钮
		super.bindFinishOnClick(R.id.back_my_query);

	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the cached bitmaps when the screen closes and drops the reference.
		if(bitmapCache!=null){
			bitmapCache.clear();
			bitmapCache = null;
		}
	}
	
	@Override
	public boolean onDown(MotionEvent arg0) {
		return false;
	}


	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		
		// A fling counts when the finger moved more than 100 px horizontally and the horizontal
		// velocity exceeds 50 in magnitude. For example, going from x=400 to x=250 at velocityX
		// -800 gives 150 > 100, so WorkQueryActivity opens with transition 1.
		if (e1.getX() - e2.getX() > 100 && Math.abs(velocityX)>50) {// 向左滑动
			ActivityUtils.startActivityWithTransition(MyQueryActivity.this, 1, WorkQueryActivity.class);
			ignoreTouch = true;
			return false;
		} else if (e2.getX() - e1.getX() > 100 && Math.abs(velocityX)>50) {// 向右滑动
			ActivityUtils.startActivityWithTransition(MyQueryActivity.this, 2, InforCustomizeActivity.class);
			ignoreTouch = true;
			return false;
		}
		return false;
		
	}

	/**
	 * Set by onFling and consumed by dispatchTouchEvent on the same event.
	 */
	boolean ignoreTouch = false;

	@Override
	public void onLongPress(MotionEvent arg0) {
	}

	@Override
	protected void onPostResume() {
		super.onPostResume();
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		return false;
	}

	@Override
	public void onShowPress(MotionEvent arg0) {
	}

	@Override
	public boolean onSingleTapUp(MotionEvent arg0) {
		return false;
	}

	@Override
	public boolean onTouch(View arg0, MotionEvent arg1) {
		return false;
	}

	/**
	 * Indexed by grid position in ImageAdapter, so its order and its length of 18 must stay
	 * aligned with the adapter's images array.
	 */
	String menuTitles[] = new String[] { "职能部门", "街道办", "社区服务网格员", "派出所",
			"社区党组织", "志愿者服务","居委会", "社区医院", "区内学校",
			"养老机构","司法所","除四害管理站","家庭服务中心","婚育服务机构 ",
			"科普基地","城管执法队","侨胞之家","法律援助工作站"};

	/**
	 * Written by the ImageAdapter constructor and read on every getView; it is null until the
	 * adapter exists and again after onDestroy.
	 */
	public BitmapCache bitmapCache = null;
}
