/*
 * Shows a four-cell grid of tourism entries whose drawables are decoded into a BitmapCache. A
 * horizontal swipe moves to a neighbouring section. dispatchTouchEvent feeds every event to the
 * gesture detector first. When onFling marks a swipe as handled, that one event is withheld from
 * the views and the flag resets.
 */
package com.belnoza.homeland.page.cultural;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.page.community.CommunityAutonomyGridActivity;
import com.belnoza.homeland.page.community.CommunityFunctionActivity;
import com.belnoza.homeland.page.v2.yiliao.HealthActivity;
import com.belnoza.homeland.util.ActivityUtils;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.BitmapCache;
import com.belnoza.homeland.util.BitmapUtils;

public class CulturalTourismActivity extends BaseActivity implements GestureDetector.OnGestureListener,View.OnTouchListener {

	/**
	 * Created by the ImageAdapter constructor and cleared and dropped in onDestroy, so the
	 * activity and the adapter share it.
	 */
	public BitmapCache imageCache = null;
	/**
	 * Indexed by grid position, parallel to ImageAdapter.images. Both hold four entries, so
	 * positions 0 to 3 line up.
	 */
	String[] sceneNames = new String[] { "海珠美景", "海珠湿地专题", "旅游路线推荐", "儿童公园" };

	// 手势
	private GestureDetector gestureDetector;
	/**
	 * Set by onFling and consumed by the next dispatchTouchEvent call.
	 */
	boolean flingHandled = false;

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		boolean ret = false;
		// The detector sees every event, including ones a child would consume, so a fling anywhere
		// on screen counts.
		gestureDetector.onTouchEvent(event);
		// The event that completed a fling is not passed on, so a grid cell under the finger is
		// not also clicked. The method then returns false.
		if (!flingHandled) {
			ret = super.dispatchTouchEvent(event);
		} else
			flingHandled = false;
		return ret;
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.tourism);

		// 手势设置
		gestureDetector = new GestureDetector(this);
		// This listener always returns false. Swipes are caught in dispatchTouchEvent, not here.
		LinearLayout weatherLayout = (LinearLayout) findViewById(R.id.weather_layout);
		weatherLayout.setOnTouchListener(this);
		weatherLayout.setLongClickable(true);

		GridView gridview = (GridView) findViewById(R.id.gridview_tourism);
		gridview.setAdapter(new ImageAdapter(this));
		gridview.setOnItemClickListener(new CulturalTourismItemClickListener(
				this));
		Button closeButton = (Button) findViewById(R.id.back_tourism);
		closeButton.setOnClickListener(new CulturalTourismCloseListener(this));
		TextView bottomText = (TextView) findViewById(R.id.bottom_text);
		bottomText.setText("数据来源于海珠区旅游局");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The cache is cleared only if the adapter created it.
		if (imageCache != null) {
			imageCache.clear();
			imageCache = null;
		}

	}

	@Override
	protected void onPostResume() {
		super.onPostResume();
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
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
	public boolean onDown(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		// Example: a left swipe from x=400 to x=250 at 800 px/s gives a difference of 150 > 100
		// and a speed > 50, so this branch runs. The mirrored right swipe opens HealthActivity.
		if (e1.getX() - e2.getX() > 100 && Math.abs(velocityX) > 50) {
			// When sortOrder is 1 and a relation is stored, the grid activity opens directly with
			// the relation as "info" and this screen finishes. Otherwise the helper starts the
			// function screen with transition code 1.
			if (AppConfig.sortOrder == 1
					&& AppConfig.communityUserRelation != null) {
				Intent intent = new Intent();
				intent.putExtra("info", AppConfig.communityUserRelation);
				intent.setClass(this, CommunityAutonomyGridActivity.class);
				startActivity(intent);
				overridePendingTransition(R.anim.slide_left_in,
						R.anim.slide_left_out);
				finish();
			} else {
				ActivityUtils.startActivityWithTransition(this, 1,
						CommunityFunctionActivity.class);
			}
			flingHandled = true;
		} else if (e2.getX() - e1.getX() > 100 && Math.abs(velocityX) > 50) {
			ActivityUtils.startActivityWithTransition(this, 2,
					HealthActivity.class);
			flingHandled = true;
		}

		// Returns false even after a swipe is handled; suppression relies on flingHandled instead.
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {

	}

	@Override
	public boolean onTouch(View view, MotionEvent motionEvent) {
		return false;
	}

	/**
	 * Grid adapter over four fixed drawables. Images are decoded through the shared cache and
	 * labelled from sceneNames.
	 */
	public class ImageAdapter extends BaseAdapter {
		private Integer[] images = new Integer[] { R.drawable.hzsj1,
				R.drawable.hzsj2, R.drawable.hzsj3, R.drawable.hzsj4 };
		Context context;

		public ImageAdapter(Context context) {
			// 内存缓存
			imageCache = new BitmapCache(context);
			this.context = context;
		}

		@Override
		public int getCount() {
			return images.length;
		}

		@Override
		public Object getItem(int arg0) {
			// Items carry no object or id, so click handling must work from the position.
			return null;
		}

		@Override
		public long getItemId(int arg0) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A fresh cell is inflated on every call and convertView is not reused.
			View v = getLayoutInflater().inflate(
					R.layout.cultural_textview_notborder_v2, null);
			ImageView imageView = (ImageView) v.findViewById(R.id.main_images);
			imageView.setPadding(5, 9, 5, 0);

			// 真实加载的图片
			int currentImage = images[position];
			// The drawable is decoded and stored under its resource id each time a cell is built,
			// then read back from the cache.
			imageCache.putBitmap(currentImage, BitmapUtils.decodeResource(context, currentImage));
			imageView.setImageBitmap(imageCache.getBitmap(currentImage));
			imageView.setAdjustViewBounds(false);

			TextView textView = (TextView) v.findViewById(R.id.main_text);
			textView.setText(sceneNames[position]);
			textView.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);

			return v;
		}

	}

}
