/*
 * Hosts the personal home screen as a tab activity with message, setting, feedback and help tabs,
 * switched by a radio group and by click listeners on the radio buttons. onCreate builds the tabs,
 * wires the back button and a hidden button whose label follows AppConfig.pageIndex, and stores
 * the badge views in static fields. The static countHandler writes into those views, so it needs
 * onCreate to have run first. onResume hides the setting tab and zeroes the badge when nobody is
 * logged in.
 */
package com.belnoza.homeland.page.myhome;

import android.app.TabActivity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.page.infor.InforSettings;
import com.belnoza.homeland.page.myhome.message.all.AllMessageList2Activity;
import com.belnoza.homeland.page.v2.MainIndicatorActivity;
import com.belnoza.homeland.util.AppConfig;

public class MyHomeActivity2 extends TabActivity {

	TabHost tabHost;
	RadioGroup radioGroup;

	RadioButton messageRadio = null;
	RadioButton settingRadio = null;
	RadioButton feedbackRadio = null;
	RadioButton helpRadio = null;

	/**
	 * The "from" extra of the launching intent. The value "notifi" makes back navigation open
	 * MainIndicatorActivity before finishing.
	 */
	String fromSource = null;

	/**
	 * These fields are static so that MyHomeCountHandler2 can reach the badge without an activity
	 * reference. Each onCreate overwrites them with the newest instance's views.
	 */
	static RelativeLayout newIconLayout = null;
	static TextView newCountView = null;

	/**
	 * 更新我的消息提醒数字的handler
	 */
	public static Handler countHandler = new MyHomeCountHandler2();

	@Override
	protected void onResume() {
		super.onResume();
		if (!AppConfig.isLoggedIn()) {
			settingRadio.setVisibility(View.GONE);
			// dispatchMessage handles the message synchronously on this thread. Count 0 therefore
			// sets the badge to GONE before the screen shows.
			Message msg = countHandler.obtainMessage();
			msg.what = 1;
			msg.obj = 0;
			countHandler.dispatchMessage(msg);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.my_home2);

		Bundle extras = getIntent().getExtras();
		// getExtras() returns null when the intent carries no extras, so this screen must be
		// started with extras that include "from".
		this.fromSource = extras.getString("from");

		if (AppConfig.enabled) {
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}

		new Intent(this, InforSettings.class)
				.putExtra("value", (String) null);
		tabHost = this.getTabHost();// 实例化getTabHost
		// Tabs are added in the order message, setting, feedback, help, and the tab host shows the
		// first one initially.
		tabHost.addTab(tabHost
				.newTabSpec("message")
				.setIndicator("Message")
				.setContent(
						new Intent(this, AllMessageList2Activity.class)));
		tabHost.addTab(tabHost
				.newTabSpec("setting")
				.setIndicator("Setting")
				.setContent(
						new Intent(this, SettingActivity.class)));
		tabHost.addTab(tabHost
				.newTabSpec("feedback")
				.setIndicator("Feedback")
				.setContent(
						new Intent(this, FeedbackActivity.class)));
		tabHost.addTab(tabHost
				.newTabSpec("help")
				.setIndicator("Help")
				.setContent(
						new Intent(this, HelpActivity.class)));
		radioGroup = (RadioGroup) this.findViewById(R.id.radiogroup);
		radioGroup.setOnCheckedChangeListener(checkedListener);

		messageRadio = (RadioButton) findViewById(R.id.radio_message);
		messageRadio.setOnClickListener(new MessageTabClickListener2(this));
		// Checking the message radio fires the group's checked listener, which selects the
		// already-current "message" tab.
		messageRadio.setChecked(true);
		settingRadio = (RadioButton) findViewById(R.id.radio_setting);
		settingRadio.setOnClickListener(new SettingTabClickListener2(this));

		feedbackRadio = (RadioButton) findViewById(R.id.radio_fk);
		helpRadio = (RadioButton) findViewById(R.id.radio_help);

		Button back_home = (Button) findViewById(R.id.back_home);
		back_home.setVisibility(View.VISIBLE);
		back_home.setOnClickListener(new BackHomeClickListener(this));

		Button logout = (Button) findViewById(R.id.logout);
		// The button stays hidden, but its label and listener are still set from pageIndex.
		logout.setVisibility(View.GONE);

		if (AppConfig.pageIndex == 0) {
			logout.setText("注册 ");
		} else if (1 == AppConfig.pageIndex) {
			logout.setText("注销 ");
		} else if (2 == AppConfig.pageIndex) {
			logout.setText("登录 ");
		}

		logout
				.setOnClickListener(new LogoutClickListener(this, logout));

		newIconLayout = (RelativeLayout) this.findViewById(R.id.new_icon);
		newCountView = (TextView) this.findViewById(R.id.new_count);

		newIconLayout.setVisibility(android.view.View.INVISIBLE);

	}

	/**
	 * This field is initialised when the object is built, before onCreate, so it is ready when
	 * onCreate attaches it to the radio group.
	 */
	private RadioGroup.OnCheckedChangeListener checkedListener = new MyHomeTabCheckedListener2(this);

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;
		// The back key repeats BackHomeClickListener's logic and reports the event as consumed;
		// other keys get the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if ("notifi".equals(fromSource)) {
				Intent intnet2 = new Intent();
				intnet2.setClass(MyHomeActivity2.this,
						MainIndicatorActivity.class);
				intnet2.putExtra("mch", false);
				startActivity(intnet2);
				finish();
			} else {

				finish();
			}
			result = true;
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;

	}

}
