/*
 * Shows a public WiFi one-tap login page in a WebView, but only on the expected network with saved
 * credentials. Otherwise it shows a tip image and a refresh button. onCreate builds the WebView
 * through setupWebView and then calls initData to pick which views to show. The refresh button
 * runs initData again. A script interface named autoLogin is registered for the page. getUserInfo
 * calls the page's autoLoginCallback with the stored user name and password as JSON and keeps that
 * JSON in autoLoginJson, which autoLoginR sends again.
 */
package com.belnoza.homeland.page.gc.vote.wifi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Toast;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.WebDownloadListener;
import com.belnoza.homeland.util.DialogUtil;
import com.belnoza.homeland.util.LicenseManager;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.page.register.LoginActivity2;

import org.json.JSONObject;

/***
 * 自动上网-公共wifi
 */
public class GgWifiAutoActivity extends BaseActivity
{
	ImageView gg_wifi_tip;	//提示语
	ImageView gg_wifi_refresh;	//刷新按钮
	
	WebView webView;
	/**
	 * Portal page, loaded only after initData finds both the matching network and saved
	 * credentials.
	 */
	private static final String LOAD_URL = "http://wifi-portal.example/portalhome/views/wifi/index.jsp";
	Handler handler = new Handler();
	/**
	 * JSON text built by getUserInfo; it stays null until getUserInfo runs, and autoLoginR resends
	 * it.
	 */
	String autoLoginJson;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//去除标题
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		//加载界面
		this.setContentView(R.layout.gg_wifi_auto_layout);
		super.bindFinishOnClick(R.id.back);
		super.setTextView(R.id.titleText, "公共WiFi一键登录");
		
		gg_wifi_tip = (ImageView) findViewById(R.id.gg_wifi_tip);
		gg_wifi_refresh = (ImageView) findViewById(R.id.gg_wifi_refresh);
		
		webView=setupWebView(R.id.detail);
		//加载数据
		initData();
		
		gg_wifi_refresh.setOnClickListener(new OnClickListener()
		{
			public void onClick(View view)
			{
				initData();
			}
		});
	}

	@Override
	@SuppressLint({ "JavascriptInterface", "SetJavaScriptEnabled" }) 
	public WebView setupWebView(int id) {
		// The WebView starts hidden so that no page shows until initData has checked the network
		// and login state.
		webView = (WebView) this.findViewById(id);
		//先将WebView隐藏
		webView.setVisibility(View.INVISIBLE);
		// JavaScript is needed for the portal page and the autoLogin bridge, and no-cache mode
		// makes each initData reload fetch the page again.
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setJavaScriptCanOpenWindowsAutomatically(true);
		settings.setAllowFileAccess(true);
		settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		webView.setScrollBarStyle(0);
		webView.setWebChromeClient(new WebChromeClient());
		//处理网站跳转
		webView.setWebViewClient(new AutoLoginWebViewClient(this));
		//处理回退事件
		webView.setOnKeyListener(new AutoLoginKeyListener(this));
		//处理下载事件
		webView.setDownloadListener(new WebDownloadListener(this));
		//JS与Java交互
		webView.addJavascriptInterface(new AutoLoginJsInterface(this), "autoLogin");
		
		return webView;
	}

	/**
	 * There are three outcomes. On the matching network with saved credentials, the portal loads
	 * and the tip and refresh button hide. On that network without credentials, the login screen
	 * opens and no visibility changes. Off that network, or when disconnected, the WebView hides
	 * and the tip and refresh button show.
	 */
	public void initData(){
		if(LicenseManager.getInstance(this).isConnected()){
			// The name is upper-cased and trimmed, and the match below includes the surrounding
			// double quotes, so only a name delivered with those quotes matches.
			String isLogin = LicenseManager.getInstance(this).getNetworkName().toUpperCase().trim();
			if("\"HAIZHU-FREE\"".equals(isLogin)){
				SharedPreferences sharedPreferences = getSharedPreferences("login_info",Activity.MODE_PRIVATE); 
		        String userName = sharedPreferences.getString("userName", "");
		        String pwd = sharedPreferences.getString("pwd", "");
		        //如果已登录
		        if(!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(pwd)) {
	                //加载URL
		        	webView.loadUrl(LOAD_URL);
					webView.setVisibility(View.VISIBLE);
					gg_wifi_tip.setVisibility(View.GONE);
					gg_wifi_refresh.setVisibility(View.GONE);
		        }else{
		        	// Visibility is left as it was here, so on the first call the WebView stays
		        	// INVISIBLE from setupWebView.
		        	startActivity(new Intent(this, LoginActivity2.class));
					Toast.makeText(this, "请先登录", Toast.LENGTH_LONG).show();
		        }
			}else{
				webView.setVisibility(View.GONE);
				gg_wifi_tip.setVisibility(View.VISIBLE);
				gg_wifi_refresh.setVisibility(View.VISIBLE);
			}
		}else{
			webView.setVisibility(View.GONE);
			gg_wifi_tip.setVisibility(View.VISIBLE);
			gg_wifi_refresh.setVisibility(View.VISIBLE);
		}
	}
	/***
	 * 获取用户登录的信息
	 * 将其返回给前端
	 */
	public void getUserInfo(){
		// Reads the same login_info keys that initData checks; a missing key yields an empty
		// string.
		SharedPreferences sharedPreferences = getSharedPreferences("login_info",Activity.MODE_PRIVATE); 
        String userName = sharedPreferences.getString("userName", "");
        String pwd = sharedPreferences.getString("pwd", "");
		StringBuffer jsonBuffer = new StringBuffer();  
		// Each value is escaped by JSONObject.quote, so user ab with password 12 gives
		// {"userName":"ab","pwd":"12"}.
		jsonBuffer.append("{").append("\"userName\"").append(":").append(JSONObject.quote(userName)).append(",").append("\"pwd\"").append(":").append(JSONObject.quote(pwd)).append("}");
		// The whole JSON is quoted again when it is passed, so autoLoginCallback receives it as a
		// single string argument that the page must parse itself.
		autoLoginJson = jsonBuffer.toString();
		//将用户信息返给JS
		 webView.loadUrl("javascript:autoLoginCallback("+JSONObject.quote(autoLoginJson)+")");
		
	}
    
	/**
	 * Holds the loading dialog so that closeDialog and onDestroy can close it; showDialog replaces
	 * this reference.
	 */
	protected Dialog mypDialog = null; 
	protected void showDialog(String tip) {
		mypDialog = DialogUtil.createLoadingDialog(this,tip);
		mypDialog.show();
	}                  
   /**
    * Skips the cancel when there is no dialog and clears the reference, so repeated calls do
    * nothing.
    */
   protected void closeDialog() {
		if (mypDialog != null) {
			mypDialog.cancel();
			mypDialog = null;
		}
	}            

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed and the field is nulled, so getUserInfo and autoLoginR must not
        // run after this point.
        webView.removeAllViews();
        webView.destroy();
        webView = null;
		if (mypDialog != null) {
			mypDialog.dismiss();
		}
    }
    /**
     * Resends the last autoLoginJson to the page, so it must run after getUserInfo has set the
     * JSON and before onDestroy.
     */
    Runnable autoLoginR = new Runnable() {
		
		@Override
		public void run() { 
			webView.loadUrl("javascript:autoLoginCallback("+JSONObject.quote(autoLoginJson)+")");
		}
	};
}
