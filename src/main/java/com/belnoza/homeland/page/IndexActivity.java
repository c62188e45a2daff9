/*
 * Start-up screen that prepares settings and sends the user onward. On creation it starts the
 * GetStreetInfo service and runs a one-time setup that seeds default notice preferences and
 * deletes a leftover downloaded APK. If AppConfig already reports a login, it then opens the guide
 * or the main screen; otherwise it starts a network login whose reply goes to IndexLoginCallback.
 * An intent with the exit_app action, which MainActivity sends when quitting, finishes this
 * screen.
 */
package com.belnoza.homeland.page;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;
import android.widget.RelativeLayout;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DeviceInfo;
import com.belnoza.homeland.util.DeviceInfo2;
import com.belnoza.homeland.page.service.GetStreetInfo;
import com.belnoza.homeland.page.v2.MainIndicatorActivity;

import java.io.File;
import java.io.IOException;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

public class IndexActivity extends BaseActivity {

	boolean initialFlag = true;
	/**
	 * Read from the is_first_entry key of the first preferences and compared against
	 * MchGuideActivity.guideLimit to decide whether the guide screen still shows.
	 */
	int firstEntryFlag = 0;
	Handler handler = new Handler();
	Runnable splashRunnable = new IndexJumpRunnable(this);
	
	/**
	 * Looks for hzapp.apk under app on external storage when storage is mounted, otherwise under
	 * the app cache directory, and deletes it if it exists.
	 */
	public void clearApkCache() {
		File apkFile = null;
		if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			apkFile = new File(Environment.getExternalStorageDirectory(), "app/hzapp.apk");
		} else {
			apkFile = new File(getCacheDir(), "app/hzapp.apk");
			try {
				String command = "chmod 777 "+apkFile.getAbsolutePath();
				Log.i("IndexActivity", "command = "+command);  
				Runtime runtime  = Runtime.getRuntime();  
				runtime.exec(command);  
			} catch (IOException e) {  
			    e.printStackTrace();
			}
		}
		if(apkFile.exists()) {
			apkFile.delete();
		}
	}
	
	/**
	 * Copies saved profile fields into AppConfig's static fields, but only when a userName key
	 * exists; missing keys fall back to an empty string or false.
	 */
	void restoreUserInfo(SharedPreferences sp) {
		String s = sp.getString("userName", null);
		if(s != null) {
			AppConfig.userName = sp.getString("userName", "");
			AppConfig.nickName = sp.getString("nickName", "");
			AppConfig.identity = sp.getString("identity", "");
			AppConfig.mobile = sp.getString("mobile", "");
			AppConfig.address = sp.getString("address", "");
			AppConfig.partyMember = sp.getBoolean("partyMember", false);
			AppConfig.volunteers = sp.getBoolean("volunteers", false);
			AppConfig.permanent = sp.getBoolean("permanent", false);
			AppConfig.workHere = sp.getBoolean("workHere", false);
			AppConfig.member = sp.getBoolean("member", false);
			AppConfig.userId = sp.getString("id", "");
			AppConfig.infoCustomId=sp.getString("infoCustomId","");
			AppConfig.streetId = sp.getString("streetId", "");
			AppConfig.typeSceneCategory=sp.getBoolean("typeSceneCategory", false);
			AppConfig.typeNoticeUnit=sp.getString("typeNoticeUnit","");
			AppConfig.typeNoticeStreet=sp.getString("typeNoticeStreet","");
			AppConfig.typeNoticeCategory=sp.getString("typeNoticeCategory","");
			AppConfig.typeRuleCategory=sp.getString("typeRuleCategory","");
		}
	}
	
	/**
	 * Saved credentials in login_info take priority: with both name and password present it posts
	 * them, with the MAC address, to the login endpoint; otherwise it falls back to the IMEI
	 * lookup. The sp argument is only handed on to IndexLoginCallback, which handles the reply.
	 */
	public void loginWithStoredAccount(SharedPreferences sp) {
		final FinalHttp ajaxHttp = new FinalHttp();
		AjaxParams ajaxParams = new AjaxParams();
		String url = null;
		String imei = DeviceInfo.getInstance(IndexActivity.this).getImeiCode();
		String macCode = DeviceInfo2.getInstance(IndexActivity.this)
				.getMacAddress();
		// 获取登录账号信息
		SharedPreferences loginSp = getSharedPreferences("login_info", 0);
		String userName = loginSp.getString("userName", "");
		String pwd = loginSp.getString("pwd", "");

		if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(pwd)) {
			url = "http://portal.example:8080/homeapp/app/user/login";
			ajaxParams.put("userName", userName);
			ajaxParams.put("password", pwd);
			ajaxParams.put("macCode", macCode);
		} else {
			url = "http://portal.example:8080/homeapp/app/getUserByImei";
			ajaxParams.put("imeiCode", imei);
			ajaxParams.put("macCode", macCode);
		}
		ajaxHttp.post(url, ajaxParams, new IndexLoginCallback(this, sp));
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.index);
		startService(new Intent(IndexActivity.this, GetStreetInfo.class));
		
		SharedPreferences sp = getSharedPreferences("first", 0);
		firstEntryFlag = sp.getInt("is_first_entry", 0);
		
		SharedPreferences deleteSP = getSharedPreferences("apk", 0);
		// Runs only while the apk preferences lack a true isDelete, which is written at the end of
		// this block, so seeding and cleanup happen once.
		if (!deleteSP.getBoolean("isDelete", false)) {
			SharedPreferences sP = getSharedPreferences("No_Login_user_info", 0);
			boolean isPort = sP.getBoolean("isPort", false);
			// Each default goes through its own edit and synchronous commit, storing the category
			// and id lists as comma-separated strings.
			if (!isPort) {
				sP.edit().putBoolean("isPort", false).commit();
				sP.edit().putString("typeRuleCategory",
						"区政府文件,区政府办文件,规范性文件").commit();
				sP.edit().putString("typeNoticeCategory",
						"招标通告,活动预告,人事招考,其他通知").commit();
				sP.edit().putString(
						"typeNoticeStreet",
						"26,27,28,29,30,31,32,33,34,35,36,37,38,39,40,41,42,43")
						.commit();
				sP.edit()
						.putString(
								"typeNoticeUnit",
								"55,56,57,58,59,60,61,62,63,64,65,66,67,68,69,70,71,72,73,74,75,76,77,78,79,80,81,82,83,84,85,86,87,88,89")
						.commit();
				sP.edit().putBoolean("typeSceneCategory", true).commit();
			}
			clearApkCache();
			deleteSP.edit().putBoolean("isDelete", true).commit();
		}

		SharedPreferences sp2 = getSharedPreferences("user_info", 0);
		// A login already held in AppConfig skips the network. The guide opens while
		// firstEntryFlag is below guideLimit (if that limit were 2, counts 0 and 1 would open it);
		// otherwise the main indicator screen opens with mch false. Finishing afterwards removes
		// this screen from the back stack.
		if(AppConfig.isLoggedIn()) {
			Intent intent = new Intent();
			if(firstEntryFlag < MchGuideActivity.guideLimit) {
				intent.setClass(IndexActivity.this, MchGuideActivity.class);
			} else {
				intent.setClass(IndexActivity.this, MainIndicatorActivity.class);
				intent.putExtra("mch", false);
			}
			startActivity(intent);
			IndexActivity.this.finish();
		} else {
			loginWithStoredAccount(sp2);
		}
		((RelativeLayout) findViewById(R.id.indexLayout)).setOnClickListener(new IndexEnterListener(this));

	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		Log.i("tag", "intent.getAction:" + intent.getAction());
		// Lets another screen close this one by relaunching it with the exit_app action.
		if (intent != null && "exit_app".equals(intent.getAction())) {
			this.finish();
		}
		super.onNewIntent(intent);
	}
	
	@Override
	protected void onPostResume() {
		super.onPostResume();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
}
