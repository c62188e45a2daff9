/*
 * Home screen with ten feature tiles, a street label and a message badge. Tile taps go through
 * onClick to the matching screen, clicks on the street label go to ActivityClickListener, and the
 * options menu offers share, login and phone binding. Each resume refreshes the street label from
 * user preferences and posts a message request whose reply goes to HospitalInfoCallback. Back
 * presses follow a two-step exit that relies on the static exitPending flag and a delayed message
 * to exitHandler.
 */
package com.belnoza.homeland.page;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DeviceInfo;
import com.belnoza.homeland.util.DialogUtils;
import com.belnoza.homeland.page.cultural.CulturalTourismActivity;
import com.belnoza.homeland.page.gc.GCInteractionActivity;
import com.belnoza.homeland.page.ge.EnterpriseService;
import com.belnoza.homeland.page.infor.InforCustomizeActivity;
import com.belnoza.homeland.page.myhome.MyHomeActivity;
import com.belnoza.homeland.page.people.PeopleSuperviseActivity;
import com.belnoza.homeland.page.query.MyQueryActivity;
import com.belnoza.homeland.page.query.street.StreetQuerysActivity;
import com.belnoza.homeland.page.register.LoginActivity;
import com.belnoza.homeland.page.volunteer.VolunteerActivity;
import com.belnoza.homeland.page.workQuery.WorkQueryActivity;
import com.loopj.android.http.AsyncHttpClient;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;

public class MainActivity extends BaseActivity implements View.OnClickListener {

	String[] menuTitles;
	String[] menuIcons;
	
	private ImageView homeIcon1;
	private ImageView homeIcon2;
	private ImageView homeIcon3;
	private ImageView homeIcon4;
	private ImageView homeIcon5;
	private ImageView homeIcon6;
	private ImageView homeIcon7;
	private ImageView homeIcon8;
	private ImageView homeIcon9;
	private ImageView homeIcon10;
	
	String[] homeTitles;
	String[] homeSubtitles;
	String[] homeColors;
	String[] homeCodes;
	String pendingText = "";
	/**
	 * Receives the what-0 message that handleBackPress posts 2000 ms after a first back press.
	 */
	Handler exitHandler = new MainResetHandler(this);
	TextView streetView = null;
	public boolean isFirstLaunch = false;

	int counter = 0;
	RelativeLayout newIconLayout = null;
	TextView newCountView = null;
	
	/**
	 * Target of sendPendingMessage, which delivers pendingMessage as the obj of a what-1 message.
	 */
	Handler messageHandler = new MainBadgeHandler(this);
	String pendingMessage = "";
	/**
	 * Static, so its value is shared by every MainActivity instance and outlives a recreated
	 * screen.
	 */
	static boolean exitPending = false;

	private String updateNotes = "1 增加图片保存功能\n2 完善办事指南单位信息";
	
	/**
	 * The first press only sets exitPending, shows the prompt toast and schedules the exitHandler
	 * message. A second press while the flag is still true sends the home intent and then kills
	 * the app's process.
	 */
	private void handleBackPress() {
		if (!exitPending) {
			exitPending = true;
			Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT)
					.show();
			exitHandler.sendEmptyMessageDelayed(0, 2000L);
		} else {
			Intent exitIntent = new Intent(Intent.ACTION_MAIN);
			exitIntent.addCategory(Intent.CATEGORY_HOME);
			exitIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(exitIntent);
			android.os.Process.killProcess(android.os.Process.myPid());

			Intent intent = new Intent();
			intent.setAction("exit_app");
			intent.setClass(MainActivity.this, IndexActivity.class);
			startActivity(intent);
			finish();
		}
	}

	/**
	 * All ten tiles share this activity as their click listener, so onClick must dispatch on the
	 * view id. The street label gets bold, underlined 17 sp text.
	 */
	private void initViews(){
		homeIcon1 = (ImageView) findViewById(R.id.home1);
		homeIcon2 = (ImageView) findViewById(R.id.home2);
		homeIcon3 = (ImageView) findViewById(R.id.home3);
		homeIcon4 = (ImageView) findViewById(R.id.home4);
		homeIcon5 = (ImageView) findViewById(R.id.home5);
		homeIcon6 = (ImageView) findViewById(R.id.home6);
		homeIcon7 = (ImageView) findViewById(R.id.home7);
		homeIcon8 = (ImageView) findViewById(R.id.home8);
		homeIcon9 = (ImageView) findViewById(R.id.home9);
		homeIcon10 = (ImageView) findViewById(R.id.home10);
		
		homeIcon1.setOnClickListener(this);
		homeIcon2.setOnClickListener(this);
		homeIcon3.setOnClickListener(this);
		homeIcon4.setOnClickListener(this);
		homeIcon5.setOnClickListener(this);
		homeIcon6.setOnClickListener(this);
		homeIcon7.setOnClickListener(this);
		homeIcon8.setOnClickListener(this);
		homeIcon9.setOnClickListener(this);
		homeIcon10.setOnClickListener(this);
		
		newIconLayout = (RelativeLayout) findViewById(R.id.new_icon);
		newCountView = (TextView) findViewById(R.id.new_count);
		// The new-message badge starts invisible.
		newIconLayout.setVisibility(View.INVISIBLE);
		streetView = (TextView)findViewById(R.id.street);
		streetView.setOnClickListener(new ActivityClickListener(this));
		TextPaint tp = streetView.getPaint();
		tp.setFakeBoldText(true);
		tp.setFlags(TextPaint.UNDERLINE_TEXT_FLAG);
		streetView.setTextSize(17);
		streetView.setTypeface(Typeface.DEFAULT_BOLD,Typeface.BOLD);
    }
	
	/**
	 * Offers the customize dialog only to users AppConfig does not report as logged in; confirming
	 * hands off to MainSettingsListener, and ignoring just closes it.
	 */
	void showCustomizeDialog() {
		if(!AppConfig.isLoggedIn()) {
			new AlertDialog.Builder(this).setTitle("提示")
			.setMessage("定制我关注的信息")
			.setPositiveButton("确定", new MainSettingsListener(this))
			.setNegativeButton("忽略", null).show();
		}
	}
	
	/**
	 * Posts item_type 2 to the base-info endpoint asynchronously, with MainStreetCallback handling
	 * the reply. Because the post is asynchronous, synchronized guards only the request setup, not
	 * the reply. A failure while building the form shows a connection error toast.
	 */
	public synchronized void loadBaseInfo() {
		try {
	    	List<NameValuePair> nameVluePairs = new ArrayList<NameValuePair>();
	    	nameVluePairs.add(new BasicNameValuePair("item_type", "2"));
	    	UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameVluePairs, HTTP.UTF_8);
	    	AsyncHttpClient poster = new AsyncHttpClient();
			poster.post(null, "http://portal.example:8080/homeapp/app/baseInfo", entity, null, new MainStreetCallback(this));
		} catch(Exception e) {
			AppConfig.showToast(getApplicationContext(), "用户后台连接错误！");
		}
	}
	
	/**
	 * Reads streetName from the user preferences and shows the 街道定制 label when it is empty or
	 * absent.
	 */
	void showStreetName() {
		String streetName = AppConfig.getUserPreferences(this).getString("streetName", "");
		if(TextUtils.isEmpty(streetName)) {
			streetName = "街道定制";
		}
		streetView.setText(streetName);
	}
	
	/**
	 * Same request as loadBaseInfo, but the reply goes to StreetListCallback and a setup failure
	 * is ignored without any toast.
	 */
	public void loadBaseInfoQuietly() {
		try {
	    	List<NameValuePair> nameVluePairs = new ArrayList<NameValuePair>();
	    	nameVluePairs.add(new BasicNameValuePair("item_type", "2"));
	    	UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameVluePairs, HTTP.UTF_8);
	    	AsyncHttpClient poster = new AsyncHttpClient();
			poster.post(null, "http://portal.example:8080/homeapp/app/baseInfo", entity, null, new StreetListCallback(this));
		} catch(Exception e) {
		}
	}

	public void sendPendingMessage() {
		Message m = messageHandler.obtainMessage(1);
		m.obj = this.pendingMessage;
		m.sendToTarget();
	}

		

	/**
	 * The userName is always sent; the device IMEI is added only when the name is null or empty,
	 * so a request without a user name still carries a device identifier.
	 */
	public void loadAppMessages() {
		AjaxParams params = new AjaxParams();
		params.put("userName", AppConfig.userName);
		if(AppConfig.userName == null || AppConfig.userName.equals("")) {
			DeviceInfo deviceInfo = DeviceInfo.getInstance(MainActivity.this);
			String imei = deviceInfo.getImeiCode();
			params.put("imeiCode",imei);
		}
		new FinalHttp().post("http://portal.example:8080/homeapp/appmessage/init", params, new HospitalInfoCallback(this));
	}

	@Override
	public void onClick(View view) {
		switch(view.getId()) {
			case R.id.home1:
				startActivity(new Intent(MainActivity.this, InforCustomizeActivity.class));
				break;
			case R.id.home4:
				startActivity(new Intent(MainActivity.this, PeopleSuperviseActivity.class));
				break;
			case R.id.home8:
				startActivity(new Intent(MainActivity.this, MyQueryActivity.class));
				break;
			case R.id.home3:
				startActivity(new Intent(MainActivity.this, WorkQueryActivity.class));
				break;
			// The street queries need both streetId and streetName saved. With either one empty, a
			// dialog asks the user to customize a street first, and MainConfirmListener handles
			// the yes answer.
			case R.id.home10:
				SharedPreferences sp = AppConfig.getUserPreferences(this);
				String streetId = sp.getString("streetId", "");
				String streetName = sp.getString("streetName", "");

				if (!"".equals(streetId)&&!"".equals(streetName)) {
					startActivity(new Intent(MainActivity.this,
							StreetQuerysActivity.class));
				} else {
					new AlertDialog.Builder(this)
							.setTitle("提示")
							.setMessage("请先定制我的街道")
							.setPositiveButton("是",
									new MainConfirmListener(this))
							.setNegativeButton("否", null).show();
				}
				break;
			case R.id.home5:
                startActivity(new Intent(MainActivity.this, GCInteractionActivity.class));
				break;
			case R.id.home6:
			    startActivity(new Intent(MainActivity.this, EnterpriseService.class));
				break;
			case R.id.home2:
				// 获取文化旅游
				startActivity(new Intent(MainActivity.this, CulturalTourismActivity.class));
				break;
			case R.id.home7:
			    // 志愿者
				startActivity(new Intent(MainActivity.this, VolunteerActivity.class));
				break;
			case R.id.home9:
				Intent i = new Intent(MainActivity.this, MyHomeActivity.class);
				i.putExtra("from", "home");
				startActivity(i);
				break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.window_phone);
		initViews();
		
		SharedPreferences sp = getSharedPreferences("first", 0);
		// is_first reads false until it is written below, so the customize dialog and the update
		// notes appear only on the first launch with these preferences.
		isFirstLaunch = sp.getBoolean("is_first", false);

		if (!isFirstLaunch) {
			showCustomizeDialog();
			DialogUtils.showSingleButtonDialog(MainActivity.this, "更新内容",
                    updateNotes);
		}
		
		if(!isFirstLaunch) {
			sp.edit().putBoolean("is_first", true).commit();
		}
		
		// Only an exact empty user name shows the stored street straight away; any other value,
		// null included, fetches base info in the background.
		if("".equals(AppConfig.userName)) {
			showStreetName();
		} else {
			loadBaseInfoQuietly();
		}
		
		// MainUpdateRunnable runs on the main thread one second after creation.
		new Handler().postDelayed(new MainUpdateRunnable(this), 1000L);
		
		sp = getSharedPreferences("polling", 0);
		boolean isPolling = sp.getBoolean("isPolling", true);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The item ids Menu.FIRST + 1 to + 3 must match the cases in onOptionsItemSelected.
		menu.add(Menu.NONE, Menu.FIRST + 1, 1, "分享");
		menu.add(Menu.NONE, Menu.FIRST + 2, 2, "登陆");
		menu.add(Menu.NONE, Menu.FIRST + 3, 3, "绑定手机");

		return true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean onKey = false;
		// Back is handled entirely by handleBackPress; other keys go to the default handling.
		if(keyCode == KeyEvent.KEYCODE_BACK) {
			handleBackPress();
		} else {
			onKey = super.onKeyDown(keyCode, event);
		}
		return onKey;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case Menu.FIRST + 1:
			AppConfig.shareText(MainActivity.this, getResources().getString(
					R.string.app_name), getResources().getString(
					R.string.app_download_url));
			break;
		case Menu.FIRST + 2:// 登陆
			// A non-empty user name counts as logged in here, so the login screen is not opened
			// again.
			if (!TextUtils.isEmpty(AppConfig.userName)){
				DialogUtils.showSingleButtonDialog(this,null, "用户已经登陆");
			}else{
				startActivity(new Intent(MainActivity.this, LoginActivity.class));
			}
			break;
		case Menu.FIRST + 3:// 绑定手机
			startActivity(new Intent(MainActivity.this, BandPhoneActivity.class));
			break;
		default:
			break;
		}
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	protected void onPostResume() {
		super.onPostResume();
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
	}
	
	@Override
	protected void onResume() {
		// Runs on every return to this screen, so the street label is reread and the message
		// request is repeated after changes made in other screens.
		super.onResume();
		showStreetName();
		loadAppMessages();
	}
}
