/*
 * Builds the main screen as a TabActivity whose six tabs each host an activity, with a RadioGroup
 * of buttons as the visible tab bar. onCreate sets up the window, inflates the layout, calls
 * initTabs, and one second later runs a QueryServerRunnable. checkUpdate registers a
 * MainV2UpdateListener with the Umeng agent. showUpdateDialog fills a custom dialog through
 * buildUpdateMessage and formatSize. Back presses go through a two-press exit built on the static
 * isExit flag and handler.
 */
package com.belnoza.homeland.page.v2;

import android.app.Dialog;
import android.app.TabActivity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import com.belnoza.homeland.R;
import com.belnoza.homeland.page.IndexActivity;
import com.belnoza.homeland.page.myhome.HelpActivity2;
import com.belnoza.homeland.page.myhome.MyHomeActivity;
import com.belnoza.homeland.page.register.LoginActivity;
import com.belnoza.homeland.util.AppConfig;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UpdateResponse;

import java.text.DecimalFormat;

public class MainActivity_V2 extends TabActivity {

	TabHost tabHost;

	private RadioGroup tabGroup;
	private RadioButton homeButton;
	private RadioButton appointmentButton;
	private RadioButton searchButton;
	private RadioButton loginButton;
	private RadioButton myButton;
	private RadioButton moreButton;

	// 是否退出
	static boolean isExit = false;

	// 定义Handler对象
	Handler handler = new MainV2Handler(this);

	// 标签页监听器
	private RadioGroup.OnCheckedChangeListener checkedListener = new TabCheckedListener(
			this);

	/**
	 * Renders a byte count string in B, K, M or G, stepping by 1024. "500" gives "500B"; "1536"
	 * gives 1536/1024 = 1.5, shown as "1.50K"; "3221225472" gives "3.00G". Text that Long.valueOf
	 * cannot parse, null included, comes back unchanged.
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
			// The float division keeps the fraction. "#0.00" always prints exactly two decimals
			// and at least one integer digit, using the default locale's separator.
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

	/* 初始化标签页 */
	private void initTabs() {
		// Each tab gets its own copy of its intent. Tags run tab1 to tab6 in the order added:
		// home, appointment, search, login, my home and help.
		tabHost = (TabHost) this.findViewById(android.R.id.tabhost);
		Intent home = new Intent(this, HomeActivity2.class);
		tabHost.addTab(tabHost.newTabSpec("tab1").setIndicator("tab1")
				.setContent(new Intent(home)));

		Intent appointment = new Intent(this, AppointmentActivity.class);
		tabHost.addTab(tabHost.newTabSpec("tab2").setIndicator("tab2")
				.setContent(new Intent(appointment)));

		Intent search = new Intent(this, SearchActivity.class);
		tabHost.addTab(tabHost.newTabSpec("tab3").setIndicator("tab3")
				.setContent(new Intent(search)));

		Intent login = new Intent(this, LoginActivity.class);
		tabHost.addTab(tabHost.newTabSpec("tab4").setIndicator("tab4")
				.setContent(new Intent(login)));

		Intent my = new Intent(this, MyHomeActivity.class);
		tabHost.addTab(tabHost.newTabSpec("tab5").setIndicator("tab5")
				.setContent(new Intent(my)));

		Intent more = new Intent(this, HelpActivity2.class);
		tabHost.addTab(tabHost.newTabSpec("tab6").setIndicator("tab6")
				.setContent(new Intent(more)));

		// The checked-change listener sits on the RadioGroup, not on the TabHost's text
		// indicators; TabCheckedListener is handed this activity.
		tabGroup = (RadioGroup) this.findViewById(R.id.tabs_rg);
		tabGroup.setOnCheckedChangeListener(checkedListener);

		homeButton = (RadioButton) this.findViewById(R.id.rb_home);
		homeButton.setOnClickListener(new NoOpClickListener(this));

		appointmentButton = (RadioButton) this
				.findViewById(R.id.rb_appointment);
		appointmentButton.setOnClickListener(new NoOpClickListener(this));

		searchButton = (RadioButton) this.findViewById(R.id.rb_search);
		searchButton.setOnClickListener(new NoOpClickListener(this));

		loginButton = (RadioButton) this.findViewById(R.id.rb_login);
		loginButton.setOnClickListener(new NoOpClickListener(this));

		myButton = (RadioButton) this.findViewById(R.id.rb_my);
		myButton.setOnClickListener(new NoOpClickListener(this));

		moreButton = (RadioButton) this.findViewById(R.id.rb_more);
		moreButton.setOnClickListener(new NoOpClickListener(this));

		// Exactly one of login and my home is visible: pageIndex 1 shows the my-home button, and
		// any other value shows the login button.
		if (AppConfig.pageIndex == 1) {
			loginButton.setVisibility(View.GONE);
			myButton.setVisibility(View.VISIBLE);
		} else {
			loginButton.setVisibility(View.VISIBLE);
			myButton.setVisibility(View.GONE);
		}

	}

	// for update
	final void showUpdateDialog(String title, String content,
			UpdateResponse response) {
		// 自定义对话框
		Dialog dialog = new Dialog(this, R.style.customDialog);
		dialog.setContentView(R.layout.update_dialog);
		// 设置对话框内容
		TextView contentTv = (TextView) dialog.findViewById(R.id.update_content);
		contentTv.setText(buildUpdateMessage(response));
		// 设置对话框关闭按钮
		Button closeButton = (Button) dialog.findViewById(R.id.update_close);
		// The close, delta and full update buttons each get this activity and the dialog; the two
		// update listeners also get response.
		closeButton.setOnClickListener(new MainV2DismissClickListener(this,
				dialog));

		// 增量更新
		Button deltaButton = (Button) dialog.findViewById(R.id.increment_update);
		deltaButton.setOnClickListener(new MainV2UpdateDownloadClickListener(this,
				dialog, response));
		// 全量更新
		Button normalButton = (Button) dialog.findViewById(R.id.total_update);
		normalButton.setOnClickListener(new MainV2UpdateServiceClickListener(this,
				dialog, response));

		// Showing a dialog for an activity that is finishing can fail because its window is going
		// away, so in that case the dialog is built but not shown.
		if (!isFinishing()) {
			dialog.show();
		}
	}

	// 按两次退出,系统一般的的做法
	private void exit() {
		// The first press sets the static isExit, shows a toast and posts message 0 to handler
		// 2000 ms later. A press while isExit is still true takes the else branch. Nothing in this
		// class sets isExit back to false.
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
			intent.setClass(MainActivity_V2.this, IndexActivity.class);
			startActivity(intent);
			finish();
		}
	}

	// for update
	final void checkUpdate() {

		// Checks run only on Wi-Fi and the library's own popup is off, so any prompt is left to
		// MainV2UpdateListener. The listener is set before update starts the check so that it
		// receives that check's result.
		UmengUpdateAgent.setUpdateOnlyWifi(true);
		UmengUpdateAgent.setUpdateAutoPopup(false);
		UmengUpdateAgent.setUpdateListener(new MainV2UpdateListener(this));
		UmengUpdateAgent.update(this);
	}

	public String buildUpdateMessage(UpdateResponse updateInfo) {
		StringBuilder sb = new StringBuilder();
		// Produces a version line and a full-size line, adds a patch-size line only when
		// updateInfo.delta is true, then adds a blank line, a heading and the update log. Sizes
		// pass through formatSize, so "2097152" shows as "2.00M".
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

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// 去除标题
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// 软键盘弹出时平移窗口
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		if (AppConfig.enabled)
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		// Window features are requested above because they must come before setContentView.
		// initTabs looks up views, so it must follow it.
		this.setContentView(R.layout.window_phone_v2);
		// 初始化界面相关
		initTabs();

		// 1秒后执行
		Handler mHandler = new Handler();
		// The runnable runs on the main thread one second after onCreate, when the tabs already
		// exist.
		mHandler.postDelayed(new QueryServerRunnable(this), 1000);

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back goes to exit() and super is skipped, so the default back handling does not run from
		// here; other keys keep the default behaviour.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			this.exit();
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}

}
