/*
 * Shows a fixed WiFi disclaimer page in a WebView. onCreate sets up the screen and calls
 * setupWebView, which configures the view hidden, with JavaScript, its own navigation and back-key
 * listeners and a download listener. initData then loads the page and shows it. onDestroy destroys
 * the WebView and dismisses any loading dialog.
 */
package com.belnoza.homeland.page.gc.vote.wifi;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.WebDownloadListener;
import com.belnoza.homeland.util.DialogUtil;
import com.belnoza.homeland.base.BaseActivity;

/***
 * 公共WIFI使用规则
 *
 */
public class GgWifiMainzeActivity extends BaseActivity
{
	
	WebView webView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//去除标题
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		//加载界面
		this.setContentView(R.layout.gg_wifi_mianze_layout);
		super.bindFinishOnClick(R.id.back);
		super.setTextView(R.id.titleText, "公共wifi免责说明");
		
		//免责说明
		webView=setupWebView(R.id.detail);
		//加载数据
		initData();
	}

	@Override
	@SuppressLint({ "JavascriptInterface", "SetJavaScriptEnabled" }) 
	public WebView setupWebView(int id) {
		// The WebView stays hidden until initData loads the page and makes it visible.
		webView = (WebView) this.findViewById(id);
		//先将WebView隐藏
		webView.setVisibility(View.INVISIBLE);
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setJavaScriptCanOpenWindowsAutomatically(true);
		settings.setAllowFileAccess(true);
		// No-cache mode makes every opening fetch the page again.
		settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		webView.setScrollBarStyle(0);
		webView.setWebChromeClient(new WebChromeClient());
		//处理网站跳转
		webView.setWebViewClient(new MianzeWebViewClient(this));
		//处理回退事件
		webView.setOnKeyListener(new MianzeKeyListener(this));
		//处理下载事件
		webView.setDownloadListener(new WebDownloadListener(this));
		
		return webView;
	}

	public void initData() {
		// The view is made visible as soon as loading starts, not when the page finishes loading.
		webView.loadUrl("http://gov-portal.example:8080/portalhome/views/wifi/mianze.jsp");
		webView.setVisibility(View.VISIBLE);
	}
    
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
        // The WebView is destroyed and nulled, so no method that uses webView may run after this.
        super.onDestroy();
        webView.removeAllViews();
        webView.destroy();
        webView = null;
		if (mypDialog != null) {
			mypDialog.dismiss();
		}
    }



	
}
