/*
 * Application subclass that holds process-wide state. This covers a static FoodOrder list and a
 * Volley RequestQueue created in onCreate, plus an installation id kept in the "login_info"
 * preferences. It also holds an update-check flag, plain fields other screens share through
 * getters and setters, and WeChat authorization through an IWXAPI client. Except for the
 * installation id, all state lives in memory and starts over with each new process.
 */
package com.belnoza.homeland.page;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.belnoza.homeland.bean.FoodOrder;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.SendAuth;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.LinkedList;
import java.util.UUID;

/**
 * 全局变量，用来缓存需要共享，或者经过修改后不再交互的数据。
 */
public class MyApp extends Application {
	public static final String CONF_APP_UNIQUEID = "APP_UNIQUEID";
	public static LinkedList<FoodOrder> foodOrderList = new LinkedList<FoodOrder>();
	/**
	 * Null until onCreate runs, so getQueue returns null before the application is created.
	 */
	private static RequestQueue queue;

	public static RequestQueue getQueue() {
		return queue;
	}

	/**
	 * Creates the id once and returns the stored value on later calls. A missing or empty stored
	 * value counts as absent, so a new random UUID is generated and committed.
	 */
	public String getAppId() {
		SharedPreferences sp = getSharedPreferences("login_info",
				Context.MODE_PRIVATE);
		String appId = sp.getString(CONF_APP_UNIQUEID, "");
		if (TextUtils.isEmpty(appId)) {
			appId = UUID.randomUUID().toString();
			sp.edit().putString(CONF_APP_UNIQUEID, appId).commit();

		}
		return appId;
	}

	/**
	 * Read and set by MainUpdateRunnable to limit the update check to one run per process.
	 */
	private boolean isQueryServer = false;

	public boolean getIsQueryServer() {
		return isQueryServer;
	}

	public void setQueryServer(boolean isQueryServer) {
		this.isQueryServer = isQueryServer;
	}

	private int voteGrade;
	private String val;
	private String slid;

	public String getSlid() {
		return slid;
	}

	public void setSlid(String slid) {
		this.slid = slid;
	}

	public String getVal() {
		return val;
	}

	public void setVal(String val) {
		this.val = val;
	}

	public int getVoteGrade() {
		return voteGrade;
	}

	public void setVoteGrade(int voteGrade) {
		this.voteGrade = voteGrade;
	}

	private String type;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	private String title;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	private String streetId;

	public String getStreetId() {
		return streetId;
	}

	public void setStreetId(String streetId) {
		this.streetId = streetId;
	}

	private String unitId;

	public String getUnitId() {
		return unitId;
	}

	public void setUnitId(String unitId) {
		this.unitId = unitId;
	}

	private IWXAPI api;

	@Override
	public void onCreate() {
		super.onCreate();

		// The WeChat client is created here, and weixinshouquan uses it, so that method needs
		// onCreate to have run first.
		api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
		// The queue is built on the application context, so it is not tied to any single activity.
		queue = Volley.newRequestQueue(getApplicationContext());
	}

	/**
	 * Starts a WeChat authorization request. If WeChat is not installed, or is installed but does
	 * not support the API, it shows the matching toast and sends nothing. Otherwise it registers
	 * the app id and sends the auth request.
	 */
	public void weixinshouquan() {

		if (!api.isWXAppInstalled()) {
			Toast.makeText(this, "请先安装微信应用", Toast.LENGTH_SHORT).show();
			return;
		}
		if (!api.isWXAppSupportAPI()) {
			Toast.makeText(this, "请先更新微信应用", Toast.LENGTH_SHORT).show();
			return;
		}
		api.registerApp("YOUR_WECHAT_APP_ID");
		SendAuth.Req req = new SendAuth.Req();
		// snsapi_userinfo asks for permission to read the user's profile, not just to identify
		// them.
		req.scope = "snsapi_userinfo";
		// Under WeChat's OAuth flow, the state value is sent back with the authorization response.
		req.state = "wechat_sdk_demo_test";
		api.sendReq(req);
	}
}
