/*
 * Settings screen without the map. It wires the update, about, help, share, polling and
 * phone-binding rows to listener classes that each receive this activity, and keeps
 * package-visible fields those classes can use, such as the polling toggle, the timer, the share
 * text and the two update listeners. onResume reloads the polling flag from the "polling"
 * preferences each time the screen returns, so a change stored elsewhere shows up; a missing flag
 * counts as on.
 */
package com.belnoza.homeland.page.myhome;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.util.AppConfig;
import com.umeng.update.UmengUpdateListener;

import java.util.Timer;

/**
 * 设置界面
 */
public class HelpActivity2 extends BaseActivity {

	ImageView newIcon = null;
	RelativeLayout updateLayout = null;
	RelativeLayout aboutLayout = null;
	RelativeLayout helpLayout =null;

	RelativeLayout pollingLayout = null;

	RelativeLayout bindPhoneLayout = null;

	RelativeLayout shareLayout = null;

	ToggleButton pollingToggle;

	final String appKey = AppConfig.versionXmlUrl;
	final String appTag = AppConfig.apkUrl;

	/**
	 * onPause purges cancelled tasks from this timer but never cancels it, so scheduled work keeps
	 * running after leaving the screen.
	 */
	Timer pollTimer = new Timer();
	String shareText = "";

	final UmengUpdateListener updateCheckListener = new Help2UpdateListener(this);

	final UmengUpdateListener updateResultListener = new Help2NoUpdateListener(this);

	HelpHandler pollingHandler = new HelpHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.help_home2);

		// 新版本提示
		newIcon = (ImageView) findViewById(R.id.new_icon);
		// The new-version badge starts hidden each time the activity is created.
		newIcon.setVisibility(View.INVISIBLE);
		
		// 版本更新
		updateLayout = (RelativeLayout) findViewById(R.id.updateSoftWare);
		updateLayout.setOnClickListener(new Help2OpenUpdateClickListener(this));
		
		// 关于
		aboutLayout = (RelativeLayout) findViewById(R.id.rlat_about);
		aboutLayout.setOnClickListener(new Help2OpenAboutClickListener(this));
		
		// help
		helpLayout = (RelativeLayout) findViewById(R.id.rlat_help);
		helpLayout.setOnClickListener(new Help2OpenHelpClickListener(this));

		// 分享
		shareLayout = (RelativeLayout) findViewById(R.id.share);
		shareLayout.setOnClickListener(new Help2DownloadClickListener(this));

		// 后台轮询
		pollingToggle = (ToggleButton) findViewById(R.id.toggleButton);
		pollingToggle.setOnClickListener(new Help2PollingClickListener(this));

		// The toggle and its surrounding row have listeners of different classes, so tapping the
		// button and tapping the row go through separate code.
		pollingLayout = (RelativeLayout) findViewById(R.id.relat_polling);
		pollingLayout.setOnClickListener(new PollingToggleListener(this));

		bindPhoneLayout = (RelativeLayout) findViewById(R.id.relat_bandphone);
		bindPhoneLayout.setOnClickListener(new BandPhoneClickListener(this));

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning without calling super means no key, Back included, gets the default activity
		// handling here.
		return false;
	}

	@Override
	protected void onResume() {
		super.onResume();

		// 是否开启轮询服务器
		SharedPreferences orPreferences = getSharedPreferences("polling",Context.MODE_PRIVATE);
		boolean isPolling = orPreferences.getBoolean("isPolling", true);// 如果找不到，返回值为true

		// setChecked does not invoke the toggle's OnClickListener, so syncing the state here does
		// not re-run the polling click logic.
		if (isPolling) {
			pollingToggle.setChecked(true);
		} else {
			pollingToggle.setChecked(false);
		}

	}

	@Override
	protected void onPause() {
		 pollTimer.purge();
		super.onPause();
	}
}
