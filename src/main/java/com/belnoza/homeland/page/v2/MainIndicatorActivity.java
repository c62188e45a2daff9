/*
 * Builds the main screen as a ViewPager driven by six bottom tab layouts, with login and my home
 * sharing page 3. onCreate sets up the window, gestures and views, may open a checkup page named
 * in its launch extras, and one second later runs an IndicatorQueryServerRunnable. Every touch
 * passes through gestureDetector in dispatchTouchEvent; a horizontal fling sets swipeConsumed so
 * that event never reaches the views. Update dialog, size formatting and the two-press exit work
 * as in MainActivity_V2, through Indicator listeners and handler.
 */
package com.belnoza.homeland.page.v2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.MainTabPagerAdapter;
import com.belnoza.homeland.base.BaseFragmentActivity;
import com.belnoza.homeland.page.IndexActivity;
import com.belnoza.homeland.page.examination.CheckupsHjContentActivity;
import com.belnoza.homeland.page.examination.CheckupsYjContentActivity;
import com.belnoza.homeland.page.infor.InforCustomizeActivity;
import com.belnoza.homeland.util.AppConfig;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UpdateResponse;

import java.text.DecimalFormat;

public class MainIndicatorActivity extends BaseFragmentActivity implements
		GestureDetector.OnGestureListener, View.OnClickListener, View.OnTouchListener {
	private FragmentManager fragmentManager;
	private Context activityContext;
	private ViewPager viewPager;
	// ======Tabs of the bottom ===
	LinearLayout homeTab;
	LinearLayout appointmentTab;
	LinearLayout searchTab;
	LinearLayout loginTab;
	LinearLayout myTab;
	LinearLayout moreTab;
	private MainTabPagerAdapter pagerAdapter;

	// ======Fragments======
	private MainPageDelegate pageHelper;

	// 是否退出
	static boolean isExit = false;

	// 定义Handler对象
	Handler handler = new IndicatorHandler(this);
	private GestureDetector gestureDetector;

	/**
	 * Same conversion as MainActivity_V2.formatSize: "1048576" is 1048576/1048576 = 1.0 and shows
	 * as "1.00M". Unparsable text, null included, is returned unchanged.
	 */
	public static String formatSize(String size) {
		long sizeSepale;
		try {
			sizeSepale = Long.valueOf(size);
		} catch (NumberFormatException e) {
			return size;
		}
		String result = "";
		if (sizeSepale < 1024) { // 单位为 B
			result = ((int) sizeSepale) + "B";
		} else if (sizeSepale < 1048576) { // 把单位转换为 K
			// 保留两位小数点
			DecimalFormat format = new DecimalFormat("#0.00");
			result = format.format((float) sizeSepale / 1024) + "K";
		} else if (sizeSepale < 1073741824) { // 把单位转换为 M
			DecimalFormat format = new DecimalFormat("#0.00");
			result = format.format((float) sizeSepale / 1048576) + "M";
		} else { // 把单位转换为 G
			DecimalFormat format = new DecimalFormat("#0.00");
			result = format.format((float) sizeSepale / 1073741824) + "G";
		}
		return result;
	}

	// for update
	final void showUpdateDialog(String title, String content,
			UpdateResponse response) {
		// 自定义对话框
		Dialog dialog = new Dialog(this, R.style.customDialog);
		// The body text comes from response through buildUpdateMessage. Close gets only this
		// activity and the dialog; the delta and full update buttons also get response.
		dialog.setContentView(R.layout.update_dialog);
		// 设置对话框内容
		TextView contentTv = (TextView) dialog.findViewById(R.id.update_content);
		contentTv.setText(buildUpdateMessage(response));
		// 设置对话框关闭按钮
		Button closeButton = (Button) dialog.findViewById(R.id.update_close);
		closeButton.setOnClickListener(new IndicatorDismissClickListener(this,
				dialog));

		// 增量更新
		Button deltaButton = (Button) dialog.findViewById(R.id.increment_update);
		deltaButton.setOnClickListener(new IndicatorUpdateDownloadClickListener(this,
				dialog, response));
		// 全量更新
		Button normalButton = (Button) dialog.findViewById(R.id.total_update);
		normalButton.setOnClickListener(new IndicatorUpdateServiceClickListener(this,
				dialog, response));

		// Showing a dialog for a finishing activity can fail because its window is going away.
		if (!isFinishing()) {
			dialog.show();
		}
	}

	private void initFragments() {
		// Must run before initViews, which hands fragmentManager to the pager adapter.
		this.activityContext = this;
		fragmentManager = getSupportFragmentManager();
	}

	/**
	 * 初始化底部页卡
	 */
	private void initViews() {
		viewPager = (ViewPager) findViewById(R.id.id_viewpager);
		// Bottom Tabs
		homeTab = (LinearLayout) findViewById(R.id.id_tab_bottom_home);
		appointmentTab = (LinearLayout) findViewById(R.id.id_tab_bottom_appointment);
		searchTab = (LinearLayout) findViewById(R.id.id_tab_bottom_search);
		loginTab = (LinearLayout) findViewById(R.id.id_tab_bottom_login);
		myTab = (LinearLayout) findViewById(R.id.id_tab_bottom_my);
		moreTab = (LinearLayout) findViewById(R.id.id_tab_bottom_more);

		pagerAdapter = new MainTabPagerAdapter(fragmentManager, pageHelper);
		viewPager.setAdapter(pagerAdapter);

		viewPager.setOnPageChangeListener(new IndicatorPageChangeListener(this));

		// Exactly one of login and my home is visible: pageIndex 1 shows my home, and any other
		// value shows login. onClick routes both to page 3.
		if (AppConfig.pageIndex == 1) {
			loginTab.setVisibility(View.GONE);
			myTab.setVisibility(View.VISIBLE);
		} else {
			loginTab.setVisibility(View.VISIBLE);
			myTab.setVisibility(View.GONE);
		}

		homeTab.setOnClickListener(this);
		appointmentTab.setOnClickListener(this);
		searchTab.setOnClickListener(this);
		loginTab.setOnClickListener(this);
		myTab.setOnClickListener(this);
		moreTab.setOnClickListener(this);
	}

	// 按两次退出,系统一般的的做法
	private void exit() {
		// The first press sets the static isExit, shows a toast and posts message 0 to handler
		// after 2000 ms. A press while isExit is still true takes the else branch. This flag is
		// separate from MainActivity_V2.isExit, and nothing here sets it back to false.
		if (!isExit) {
			isExit = true;
			Toast.makeText(getApplicationContext(),
					"\u518d\u6309\u4e00\u6b21\u9000\u51fa\u7a0b\u5e8f", Toast.LENGTH_SHORT).show();

			// 利用handler延迟发送更改状态信息
			handler.sendEmptyMessageDelayed(0, 2000);
		} else {
			Intent i = new Intent(Intent.ACTION_MAIN);
			i.addCategory(Intent.CATEGORY_HOME);
			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i);
			android.os.Process.killProcess(android.os.Process.myPid()); // 结束进程之
																		// 这个方法才是真正结束应用程序的方法
			Intent intent = new Intent();
			intent.setAction("exit_app");
			intent.setClass(MainIndicatorActivity.this, IndexActivity.class);
			startActivity(intent);
			finish();
		}
	}

	// for update
	final void checkUpdate() {

		// Checks run only on Wi-Fi with the library's popup off, so any prompt is left to
		// IndicatorUpdateListener, which is registered before update starts the check.
		UmengUpdateAgent.setUpdateOnlyWifi(true);
		UmengUpdateAgent.setUpdateAutoPopup(false);
		UmengUpdateAgent.setUpdateListener(new IndicatorUpdateListener(this));
		UmengUpdateAgent.update(this);
	}

	public String buildUpdateMessage(UpdateResponse updateInfo) {
		StringBuilder sb = new StringBuilder();
		// Same layout as MainActivity_V2: version and full-size lines, a patch-size line only when
		// delta is true, then a heading and the update log.
		sb.append(String.format("%s %s\n", "最新版本:", updateInfo.version));
		sb.append(String.format("%s %s", "新版本大小:",
				formatSize(updateInfo.target_size)));
		if (updateInfo.delta) {
			sb.append(String.format("\n%s %s", "更新包大小:",
					formatSize(updateInfo.size)));
		}
		sb.append(String.format("\n\n%s", "更新内容:"));
		sb.append(String.format("\n%s\n", updateInfo.updateLog));
		return sb.toString();
	}

	/**
	 * Resets all six tab buttons to their unpressed images; the my-home tab reuses the login
	 * image.
	 */
	protected void setTabIcons() {
		((ImageButton) homeTab.findViewById(R.id.btn_tab_bottom_home))
				.setImageResource(R.drawable.tab_home_unparess);
		((ImageButton) appointmentTab
				.findViewById(R.id.btn_tab_bottom_appointment))
				.setImageResource(R.drawable.tab_appointment_unparess);
		((ImageButton) searchTab.findViewById(R.id.btn_tab_bottom_search))
				.setImageResource(R.drawable.tab_search_unparess);
		((ImageButton) loginTab.findViewById(R.id.btn_tab_bottom_login))
				.setImageResource(R.drawable.tab_login_unparess);
		((ImageButton) myTab.findViewById(R.id.btn_tab_bottom_my))
				.setImageResource(R.drawable.tab_login_unparess);
		((ImageButton) moreTab.findViewById(R.id.btn_tab_bottom_more))
				.setImageResource(R.drawable.tab_more_unparess);
	}

	/**
	 * Set by onFling and cleared by dispatchTouchEvent; while it is true, the current event is
	 * kept from the view tree.
	 */
	boolean swipeConsumed = false;

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The detector sees each event first, so onFling can set swipeConsumed during the same
		// ACTION_UP that ends a swipe. That event then skips super, so no view gets that up, and
		// the flag is cleared for the next event. The method returns false in that case.
		gestureDetector.onTouchEvent(ev);
		boolean retVal = false;
		if (!swipeConsumed) {
			retVal = super.dispatchTouchEvent(ev);
		} else {
			swipeConsumed = false;
		}

		return retVal;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every result is forwarded to pageHelper.resultReceiver. pageHelper is null only until
		// onCreate assigns it.
		if (this.pageHelper != null) {
			this.pageHelper.resultReceiver.onActivityResult(requestCode,
					resultCode, data);
		}
	}

	@Override
	public void onClick(View v) {
		// Tabs map to pager items 0 to 4. Login and my home both map to 3, which works because
		// only one of them is visible. Unknown ids do nothing.
		switch (v.getId()) {
		case R.id.id_tab_bottom_home:
			viewPager.setCurrentItem(0);
			break;
		case R.id.id_tab_bottom_appointment:
			viewPager.setCurrentItem(1);
			break;
		case R.id.id_tab_bottom_search:
			viewPager.setCurrentItem(2);
			break;
		case R.id.id_tab_bottom_my:
		case R.id.id_tab_bottom_login:
			viewPager.setCurrentItem(3);
			break;
		case R.id.id_tab_bottom_more:
			viewPager.setCurrentItem(4);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// 去除标题
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// 软键盘弹出时平移窗口
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		if (AppConfig.enabled)
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		this.setContentView(R.layout.window_phone_indicator);

		// 手势检测，并为天气区域注册触摸监听
		gestureDetector = new GestureDetector(this);
		LinearLayout layout = (LinearLayout) findViewById(R.id.weather_layout);
		layout.setOnTouchListener(this);
		// Being long-clickable makes the layout consume touches that start on it, so it keeps
		// receiving the moves and the up of a gesture. onTouch returns false and adds no handling
		// of its own.
		layout.setLongClickable(true);
		// 初始化界面相关
		pageHelper = new MainPageDelegate();
		// pageHelper is created first and initFragments runs before initViews, because the pager
		// adapter built there takes both.
		initFragments();
		initViews();

		Bundle bundle = getIntent().getExtras();

		// Launch extras can open a checkup page at once. "mch" true with "type" "1" opens
		// CheckupsHjContentActivity, "2" opens CheckupsYjContentActivity, and any other type opens
		// nothing. The type is passed on to the opened page.
		if (bundle.getBoolean("mch", false)) {
			String type = bundle.getString("type");
			if ("1".equals(type)) {
				Intent intent = new Intent(this, CheckupsHjContentActivity.class);
				intent.putExtra("type", type);
				startActivity(intent);
			} else if ("2".equals(type)) {
				Intent intent = new Intent(this, CheckupsYjContentActivity.class);
				intent.putExtra("type", type);
				startActivity(intent);
			}
		}
		// 1秒后执行
		Handler mHandler = new Handler();
		// Runs on the main thread one second after onCreate.
		mHandler.postDelayed(new IndicatorQueryServerRunnable(this), 1000);

	}

	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		// A left swipe, for example from x 400 to 250 (150 > 100) at over 50 px/s horizontally,
		// opens InforCustomizeActivity with a slide animation. A right swipe of the same size
		// opens nothing but is still consumed. False is returned either way, because
		// dispatchTouchEvent reads swipeConsumed instead.
		if (e1.getX() - e2.getX() > 100 && Math.abs(velocityX) > 50) {
			Intent intent = new Intent();
			intent.setClass(this, InforCustomizeActivity.class);
			startActivity(intent);
			overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
			swipeConsumed = true;
		} else if (e2.getX() - e1.getX() > 100 && Math.abs(velocityX) > 50) {
			swipeConsumed = true;
		}
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {

	};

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
		return false;// true就只会执行这个里面的，system方法不会被执行
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back goes to exit() and super is skipped; other keys keep the default behaviour.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			this.exit();
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}
}
