/*
 * Shows a community's function menu as a grid of icons and labels from ImageAdapter, titled with
 * the community name taken from the launching Intent. A horizontal fling leaves the screen. Every
 * touch first passes through a GestureDetector in dispatchTouchEvent. When onFling opens another
 * screen it sets skipDispatch, so that same event is not handed on to the views. The BitmapCache
 * in imageLoader is created by ImageAdapter and cleared here on destroy.
 */
package com.belnoza.homeland.page.community;

import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.CommunityUserRelation;
import com.belnoza.homeland.page.cultural.CulturalTourismActivity;
import com.belnoza.homeland.page.v2.MainIndicatorActivity;
import com.belnoza.homeland.util.ActivityUtils;
import com.belnoza.homeland.util.BitmapCache;
import com.belnoza.homeland.widget.MyGridView;

public class CommunityAutonomyGridActivity extends BaseActivity implements GestureDetector.OnGestureListener,
		View.OnTouchListener {

	CommunityUserRelation communityRelation;
	private GestureDetector gestureDetector;

	EditText searchField = null;
	private MyGridView gridView;
	public BitmapCache imageLoader = null;

	boolean skipDispatch = false;

	/**
	 * Feeds every event to the detector before any view sees it. If that event completed a fling
	 * that opened another screen, it is swallowed and returns false. The flag is then reset, so
	 * only that one event is dropped.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		this.gestureDetector.onTouchEvent(ev);

		if (!skipDispatch)
			return super.dispatchTouchEvent(ev);
		else
			skipDispatch = false;

		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.setContentView(R.layout.community_autonomy_grid_layout);
		gestureDetector = new GestureDetector(this);
		LinearLayout slideLayout = (LinearLayout) findViewById(R.id.weather_layout);
		// The layout is made long-clickable and given this listener, but gestures are read in
		// dispatchTouchEvent and onTouch consumes nothing.
		slideLayout.setOnTouchListener(this);
		slideLayout.setLongClickable(true);

		Intent i = this.getIntent();
		Bundle b = i.getExtras();

		// The Intent must carry extras holding a CommunityUserRelation under "info". Without
		// extras, getExtras returns null and this line throws.
		communityRelation = (CommunityUserRelation) b.get("info");

		Button btnFinishPage = (Button) findViewById(R.id.back);
		btnFinishPage
				.setOnClickListener(new CommunityAutonomyGridFinishListener(
						this));

		TextView titleText = (TextView) this.findViewById(R.id.titleText);
		titleText.setText(communityRelation.getCommunityName());

		gridView = (MyGridView) this.findViewById(R.id.community_grid);
		// Creating ImageAdapter also sets imageLoader, so the cache exists from here until
		// onDestroy.
		gridView.setAdapter(new ImageAdapter(this, this));
		gridView.setOnItemClickListener(new CommunityAutonomyGridItemClickListener(this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The null check keeps onDestroy from failing if no cache was set; the cache is emptied
		// and the reference dropped.
		if (imageLoader != null) {
			imageLoader.clear();
			imageLoader = null;
		}
	}

	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		// A fling counts as a swipe when the finger moves more than 100 px horizontally at more
		// than 50 px/s. For example, x from 400 to 250 is 150 px leftwards: it opens
		// MainIndicatorActivity with mch false, slides left and finishes this screen.
		if (e1.getX() - e2.getX() > 100 && Math.abs(velocityX) > 50) { // 向左滑动
			Intent i = new Intent();
			i.setClass(CommunityAutonomyGridActivity.this,
					MainIndicatorActivity.class);
			i.putExtra("mch", false);
			startActivity(i);
			overridePendingTransition(R.anim.slide_left_in,
					R.anim.slide_left_out);
			finish();
			skipDispatch = true;
		} else if (e2.getX() - e1.getX() > 100 && Math.abs(velocityX) > 50) { // 向右滑动
			ActivityUtils.startActivityWithTransition(this, 2,
					CulturalTourismActivity.class);
			skipDispatch = true;
		}

		// Returning false leaves the fling unconsumed; only skipDispatch decides whether the event
		// reaches the views.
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
		return false;
	}
}
