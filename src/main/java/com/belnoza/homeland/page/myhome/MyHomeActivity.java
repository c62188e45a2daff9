/*
 * Tab host for the "my home" area, with four tabs (message, setting, feedback, help), each an
 * embedded activity, switched through a radio group rather than the tab widget. The static
 * mainHandler and the two static badge views let other screens, such as MessageActivity, post to
 * this area without a reference to the activity. The logout button's label comes from
 * AppConfig.pageIndex. When the user is not logged in, onResume hides the setting tab and
 * dispatches message 1 with object 0 straight to mainHandler.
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
import com.belnoza.homeland.util.AppConfig;

public class MyHomeActivity extends TabActivity{
	
	TabHost tabHost;
	RadioGroup radioGroup;
	RadioButton messageRadio = null;
	RadioButton settingRadio = null;
	RadioButton feedbackRadio = null;
	RadioButton helpRadio = null;
	/**
	 * Static so the shared handler can reach them; they hold the views of the most recently
	 * created instance.
	 */
	static RelativeLayout newIconLayout = null;
	static TextView newCountView = null;
	
	/**
	 * A no-argument Handler binds to the looper of the thread that loads this class.
	 */
	public static Handler mainHandler = new MyHomeCountHandler();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.my_home2);
		this.getIntent().getExtras();
		if (AppConfig.enabled) {
			 setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		String bandPhone=null;
		
		Intent bandphoneIntent = new Intent(this, InforSettings.class);
		bandphoneIntent.putExtra("value", bandPhone);
		
		
		tabHost = this.getTabHost();
		// Tags are message, setting, feedback and help, added in that order, so the tab indexes
		// run from 0 to 3.
		tabHost.addTab(tabHost.newTabSpec("message").setIndicator("Message").setContent(new Intent(this, AllMessageList2Activity.class)));
		tabHost.addTab(tabHost.newTabSpec("setting").setIndicator("Setting").setContent(new Intent(this, SettingActivity.class)));
		tabHost.addTab(tabHost.newTabSpec("feedback").setIndicator("Feedback").setContent(new Intent(this,FeedbackActivity.class)));
		tabHost.addTab(tabHost.newTabSpec("help").setIndicator("Help").setContent(new Intent(this,HelpActivity.class)));
		// 实例化RadioGroup
		radioGroup = (RadioGroup) findViewById(R.id.radiogroup);
		// checkedListener is declared below onCreate, but field initializers run at construction,
		// so it is already set here.
		radioGroup.setOnCheckedChangeListener(this.checkedListener);
		// 获取第一个单选按钮，并且设置其为选中状态
		messageRadio = (RadioButton) findViewById(R.id.radio_message);
		messageRadio.setOnClickListener(new MessageTabClickListener(this));
		// Checking the first radio after the listener is attached lets the listener see the
		// initial selection.
		messageRadio.setChecked(true);

		settingRadio = (RadioButton) findViewById(R.id.radio_setting);
		settingRadio.setOnClickListener(new SettingTabClickListener(this));
		
		feedbackRadio = (RadioButton) findViewById(R.id.radio_fk);
		helpRadio = (RadioButton) findViewById(R.id.radio_help);
		
		Button logoutButton = (Button) findViewById(R.id.logout);
		// A pageIndex of 0, 1 or 2 gives the register, logout or login label; any other value
		// keeps the layout's text.
		if( AppConfig.pageIndex==0){
			logoutButton.setText("注册 ");
		}else if(1==AppConfig.pageIndex){
			logoutButton.setText("注销 ");
		}else if(2==AppConfig.pageIndex){
			logoutButton.setText("登录 ");
		}
		logoutButton.setOnClickListener(new LoginRegisterClickListener(this));
		newIconLayout = (RelativeLayout) findViewById(R.id.new_icon);
		newCountView = (TextView) findViewById(R.id.new_count);
		// The badge starts hidden each time the activity is created.
		newIconLayout.setVisibility(View.INVISIBLE);
	}
	
	private RadioGroup.OnCheckedChangeListener checkedListener = new MyHomeTabCheckedListener(this);
	
	@Override
	protected void onResume() {
		super.onResume();
		if (!AppConfig.isLoggedIn()) {
			settingRadio.setVisibility(View.GONE);
			Message msg = MyHomeActivity.mainHandler.obtainMessage();
			msg.what = 1;
			msg.obj = 0;
			// dispatchMessage runs the handler right away on this thread instead of queueing, so
			// the handling is finished before onResume returns.
			mainHandler.dispatchMessage(msg);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning without calling super means no key, Back included, gets the default activity
		// handling here.
		return false;
	}
}
