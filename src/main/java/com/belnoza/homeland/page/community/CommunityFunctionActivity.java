/*
 * Shows a static illustration of the community functions, scaled to the screen width, with a
 * button that starts registration through CommunityFunctionRegisterClickListener. checkRegistered
 * asks the server whether the current user is registered and hands the answer to
 * CommunityFunctionStatusCallback. Touch handling matches the grid screen: dispatchTouchEvent
 * feeds a GestureDetector, and a horizontal fling opens another screen and sets skipDispatch so
 * that event is not passed to the views. The scaled bitmap is kept in picture and recycled in
 * onDestroy.
 */
package com.belnoza.homeland.page.community;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.page.cultural.CulturalTourismActivity;
import com.belnoza.homeland.page.v2.MainIndicatorActivity;
import com.belnoza.homeland.util.ActivityUtils;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.BitmapUtils;

import net.tsz.afinal.FinalBitmap;
import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

public class CommunityFunctionActivity extends BaseActivity implements
		GestureDetector.OnGestureListener, View.OnTouchListener {

	Bitmap picture = null;
	private GestureDetector gestureDetector;

	boolean skipDispatch = false;

	/**
	 * Scales bm uniformly so its width becomes newWidth, keeping the aspect ratio. For example, a
	 * 540×960 image on a 1080-pixel-wide screen gets scale 2.0 and becomes 1080×1920. Filtering is
	 * enabled for the resample.
	 */
	Bitmap scaleBitmap(Bitmap bm, int newWidth) {
		int width = bm.getWidth();
		int height = bm.getHeight();

		// 计算缩放比例
		float scale = (float) newWidth / width;

		// 取得想要缩放的matrix参数
		Matrix matrix = new Matrix();
		matrix.postScale(scale, scale);
		return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
	}

	/**
	 * Sends the global AppConfig.userId. The reply arrives asynchronously in the callback, which
	 * is given this activity.
	 */
	public void checkRegistered() {
		AjaxParams params = new AjaxParams();
		params.put("userId", AppConfig.userId);

		FinalHttp fh = new FinalHttp();
		String fullURL = "http://community-portal.example:8080/portal/appCommunityExamine/userIsRegister";
		fh.post(fullURL, params, new CommunityFunctionStatusCallback(this));
	}

	/**
	 * Same scheme as the grid screen: the detector sees each event first, and the one event that
	 * triggered navigation is swallowed before the flag resets.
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
		super.setContentView(R.layout.detail_community_layout);
		gestureDetector = new GestureDetector(this);
		LinearLayout slideLayout = (LinearLayout) findViewById(R.id.weather_layout);
		slideLayout.setOnTouchListener(this);
		slideLayout.setLongClickable(true);

		super.bindFinishOnClick(R.id.back);
		super.setTextView(R.id.titleText, "注册审核后,您可以参与以下功能");

		ImageView image = (ImageView) findViewById(R.id.community_img);

		// picture must be set before onDestroy runs, since it is recycled there without a null
		// check.
		picture = BitmapUtils.decodeResource(this, R.drawable.sqzzdemo);

		Button button = (Button) findViewById(R.id.submit_btn);

		button.setText("我要参与");
		button.setVisibility(View.VISIBLE);
		button.setOnClickListener(new CommunityFunctionRegisterClickListener(
				this));

		// widthPixels is the full display width, so the image fills the screen horizontally.
		DisplayMetrics dm = getResources().getDisplayMetrics();
		int w_screen = dm.widthPixels;
		picture = scaleBitmap(picture, w_screen);

		image.setImageBitmap(picture);
		FinalBitmap finalBitmap = FinalBitmap.create(this);
		finalBitmap.display(image, "", picture);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Frees the pixel memory of the bitmap shown in community_img, which must not be drawn
		// after this.
		picture.recycle();
	}

	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		// Same thresholds as the grid screen. For example, x from 500 to 380 is 120 px leftwards
		// and, at over 50 px/s, opens MainIndicatorActivity with mch false, then finishes.
		if (e1.getX() - e2.getX() > 100 && Math.abs(velocityX) > 50) { // 向左滑动
			Intent i = new Intent();
			i.setClass(CommunityFunctionActivity.this,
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
