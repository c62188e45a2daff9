/*
 * Hosts the main screen: a ViewPager fed by a fragment pager adapter, with a bottom row of tab
 * layouts that switch pages when tapped. onCreate sets window flags before setContentView and
 * builds the delegate that both the adapter and onActivityResult use. One second later it posts a
 * task that queries the server. The update check hands an UpdateResponse to a listener, and
 * showUpdateDialog formats it with buildUpdateMessage and formatFileSize. Back presses go through
 * a two-press exit guarded by a static flag and a delayed handler message.
 */
package com.belnoza.homeland.page.v3;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.HomeV3PagerAdapter;
import com.belnoza.homeland.base.BaseFragmentActivity;
import com.belnoza.homeland.page.IndexActivity;
import com.belnoza.homeland.page.v2.MainPageDelegate;
import com.belnoza.homeland.util.AppConfig;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UpdateResponse;

import java.text.DecimalFormat;

public class MainIndicatorActivityV3 extends BaseFragmentActivity implements View.OnClickListener {

	private Context context;

	private HomeV3PagerAdapter pagerAdapter;
	private FragmentManager fragmentManager;
	private MainPageDelegate mainDelegate;

	private ViewPager viewPager;
	LinearLayout homeTab;
	LinearLayout searchTab;
	LinearLayout loginTab;
	LinearLayout myTab;
	LinearLayout moreTab;

	/**
	 * Target of the delayed empty message that exitApp posts two seconds after the first back
	 * press.
	 */
	Handler handler = new FlagResetHandler(this);

	/**
	 * Static, so every instance of this activity shares the value and it outlives any single
	 * instance; exitApp reads it to tell a first back press from a second.
	 */
	static boolean exitPressed = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView, otherwise the framework throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		// Portrait is locked only when the config flag is set; otherwise the orientation follows
		// the device.
		if (AppConfig.enabled) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		setContentView(R.layout.window_phone_indicator_v3);
		// The delegate must exist before initViews runs, because initViews hands it to the pager
		// adapter.
		mainDelegate = new MainPageDelegate();
		initFields();
		initViews();
		// new Handler() binds to the main thread's looper here, so the server query task runs on
		// the main thread 1000 ms after creation.
		new Handler().postDelayed(new QueryServerTask(this), 1000);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// super.onKeyDown is skipped for the back key, so the default back handling does not run
		// and exitApp alone decides what happens.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			exitApp();
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * 将字节数格式化为带单位的大小，无法解析时原样返回
	 * 
	 * @param fileS
	 * @return
	 */
	public static String formatFileSize(String fileS) {
		// The thresholds are powers of 1024. For example, "1536" is at least 1024 and below
		// 1048576, so 1536/1024 = 1.5 formats as "1.50K", while "512" gives "512B".
		long t = 0;
		try {
			t = Long.valueOf(fileS);
		} catch (NumberFormatException e) {
			// Text that does not parse as a long, including null, is returned unchanged.
			return fileS;
		}
		String fileSizeString = "";
		if (t < 1024) {
			fileSizeString = (int) t + "B";
		} else if (t < 1048576) {
			DecimalFormat df = new DecimalFormat("#0.00");
			fileSizeString = df.format((float) t / 1024.0) + "K";
		} else if (t < 1073741824) {
			DecimalFormat df = new DecimalFormat("#0.00");
			fileSizeString = df.format((float) t / 1048576.0) + "M";
		} else {
			DecimalFormat df = new DecimalFormat("#0.00");
			fileSizeString = df.format((float) t / 1073741824.0) + "G";
		}
		return fileSizeString;
	}

	/**
	 * The content text comes from buildUpdateMessage, and the close, increment_update and
	 * total_update buttons each get a listener holding this activity and the dialog.
	 */
	final void showUpdateDialog(String title, String message,
			final UpdateResponse updateResponse) {
		final Dialog dialog = new Dialog(this, R.style.customDialog);
		dialog.setContentView(R.layout.update_dialog);
		TextView content = (TextView) dialog.findViewById(R.id.update_content);
		content.setText(buildUpdateMessage(updateResponse));
		Button update_close = (Button) dialog.findViewById(R.id.update_close);
		update_close.setOnClickListener(new DismissClickListener(this, dialog));
		Button newpai = (Button) dialog.findViewById(R.id.increment_update);
		newpai.setOnClickListener(new DownloadClickListener(this, dialog,
				updateResponse));
		Button totalpai = (Button) dialog.findViewById(R.id.total_update);
		totalpai.setOnClickListener(new UpdateServiceClickListener(this, dialog,
				updateResponse));
		// Showing a dialog on a finishing activity can fail with a bad window token, so the show
		// is skipped in that case.
		if (!isFinishing()) {
			dialog.show();
		}
	}

	private void initFields() {
		context = this;
		fragmentManager = getSupportFragmentManager();
	}

	private void initViews() {
		viewPager = (ViewPager) findViewById(R.id.id_viewpager);
		homeTab = (LinearLayout) findViewById(R.id.id_tab_bottom_home);
		searchTab = (LinearLayout) findViewById(R.id.id_tab_bottom_search);
		loginTab = (LinearLayout) findViewById(R.id.id_tab_bottom_login);
		myTab = (LinearLayout) findViewById(R.id.id_tab_bottom_my);
		moreTab = (LinearLayout) findViewById(R.id.id_tab_bottom_more);

		pagerAdapter = new HomeV3PagerAdapter(fragmentManager, mainDelegate);
		viewPager.setAdapter(pagerAdapter);
		viewPager.setOnPageChangeListener(new PageChangeListener(this));
		// A pageIndex of 1 shows the my tab and hides the login tab; any other value does the
		// reverse.
		if (AppConfig.pageIndex == 1) {
			loginTab.setVisibility(View.GONE);
			myTab.setVisibility(View.VISIBLE);

		} else {
			loginTab.setVisibility(View.VISIBLE);
			myTab.setVisibility(View.GONE);

		}
		homeTab.setOnClickListener(this);
		searchTab.setOnClickListener(this);
		loginTab.setOnClickListener(this);
		myTab.setOnClickListener(this);
		moreTab.setOnClickListener(this);
	}

	/**
	 * The first press sets the static flag, shows a toast and schedules message 0 for 2000 ms
	 * later. A press while the flag is still set starts the home screen and ends the process.
	 */
	private void exitApp() {

		if (!exitPressed) {
			exitPressed = true;
			Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT)
					.show();
			handler.sendEmptyMessageDelayed(0, 2000);

		} else {

			Intent home = new Intent(Intent.ACTION_MAIN);
			home.addCategory(Intent.CATEGORY_HOME);
			home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(home);
			android.os.Process.killProcess(android.os.Process.myPid());
			Intent intent = new Intent();
			intent.setAction("exit_app");
			intent.setClass(MainIndicatorActivityV3.this, IndexActivity.class);
			startActivity(intent);
			finish();

		}

	}

	/**
	 * Checks only on Wi-Fi with the agent's own popup turned off, so the result reaches only
	 * UpdateListener. The listener is set before update is called.
	 */
	final void checkUpdate() {
		UmengUpdateAgent.setUpdateOnlyWifi(true);
		UmengUpdateAgent.setUpdateAutoPopup(false);
		UmengUpdateAgent.setUpdateListener(new UpdateListener(this));
		UmengUpdateAgent.update(MainIndicatorActivityV3.this);
	}

	/**
	 * The package size line is added only when delta is true. For example, version "2.1",
	 * target_size "2097152" and a delta size of "1024" give the version line, "2.00M", then
	 * "1.00K", a blank line and the update log.
	 */
	public String buildUpdateMessage(UpdateResponse updateResponse) {
		String is_delta = "";
		if (updateResponse.delta) {
			String upload_size = String.format("\n%s %s", "更新包大小:",
					formatFileSize(updateResponse.size));
			is_delta = upload_size;
		}
		String updateMessage = String.format("%s %s\n%s %s%s\n\n%s\n%s\n",
				"最新版本:", updateResponse.version, "新版本大小:",
				formatFileSize(updateResponse.target_size), is_delta, "更新内容:",
				updateResponse.updateLog);
		return updateMessage;
	}

	/**
	 * Sets an image on each of the five tab buttons, looking up each ImageButton inside its own
	 * tab layout.
	 */
	protected void updateTabIcons() {
		ImageButton btnhome = (ImageButton) homeTab
				.findViewById(R.id.btn_tab_bottom_home);
		btnhome.setImageResource(R.drawable.home_a);

		ImageButton btnwork = (ImageButton) searchTab
				.findViewById(R.id.btn_tab_bottom_search);
		btnwork.setImageResource(R.drawable.home_b);

		ImageButton btnlogin = (ImageButton) loginTab
				.findViewById(R.id.btn_tab_bottom_login);
		btnlogin.setImageResource(R.drawable.home_c);
		// 我的tab
		ImageButton btnMyTab = (ImageButton) myTab
				.findViewById(R.id.btn_tab_bottom_my);
		btnMyTab.setImageResource(R.drawable.home_cs);

		ImageButton btnmore = (ImageButton) moreTab
				.findViewById(R.id.btn_tab_bottom_more);
		btnmore.setImageResource(R.drawable.home_d);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (mainDelegate != null) {
			// Forwards each result to the delegate's result receiver after the framework's own
			// dispatch.
			mainDelegate.resultReceiver.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.id_tab_bottom_home:
			viewPager.setCurrentItem(0);
			break;
		case R.id.id_tab_bottom_search:
			viewPager.setCurrentItem(1);
			break;
		// The login and my tabs both open page 2; initViews shows only one of them, chosen by
		// AppConfig.pageIndex.
		case R.id.id_tab_bottom_login:
			viewPager.setCurrentItem(2);
			break;
		case R.id.id_tab_bottom_my:
			viewPager.setCurrentItem(2);
			break;
		case R.id.id_tab_bottom_more:
			viewPager.setCurrentItem(3);
			break;
		default:
			break;
		}
	}
}
