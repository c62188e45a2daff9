/*
 * Base activity with helpers that find and set up views by resource id. It registers each instance
 * with PageManager in onCreate and removes it in onDestroy. setupWebView attaches
 * WebViewBackKeyListener, so the back key first walks the page history, and attaches
 * WebDownloadListener.
 */
package com.belnoza.homeland.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.belnoza.homeland.page.PageManager;
import com.belnoza.homeland.util.AppConfig;

public class BaseActivity extends Activity {
	/**
	 * Set to this in onCreate and null before that call.
	 */
	public Context hostContext;
	
	/**
	 * findViewById returns null for an id that is not in the current layout, so such an id fails
	 * here with NullPointerException; the button is made visible in case the layout hides it.
	 */
	protected Button setupButton(int btnResId, String text, View.OnClickListener onClick) {
		Button btn = (Button) findViewById(btnResId);
		btn.setText(text);
		btn.setOnClickListener(onClick);
		btn.setVisibility(View.VISIBLE);
		return btn;
		
	}
	
	protected TextView setTextView(int resId, String text) {
		TextView titleview = (TextView) findViewById(resId);
		// Null or empty text keeps whatever text the view already has, such as a default title
		// from the layout.
		if (!TextUtils.isEmpty(text)) {
			titleview.setText(text);
		} 
		
		return titleview;
	}

	public String emptyIfNull(String text) {
    	// Null becomes "", so the result can go to a view or be joined to other strings without
    	// the word null appearing.
    	return TextUtils.isEmpty(text) ? "" : text;
    }
    
    protected void bindFinishOnClick(int resid) { 
		Button button = (Button) findViewById(resid);

		button.setOnClickListener(new ActivityFinishListener(this));
    }
    
    /**
     * 初始化WebView：支持缩放、启用JavaScript，返回键时在网页内后退
     */
    @SuppressLint("SetJavaScriptEnabled")
    public WebView setupWebView(int resid) { 
		WebView webview = (WebView) findViewById(resid);
		// Color 0 is fully transparent, so the activity background shows behind the page.
		webview.setBackgroundColor(0);
		webview.setVisibility(View.VISIBLE);
		WebSettings wSet = webview.getSettings();
		wSet.setSupportZoom(true);
		wSet.setLoadWithOverviewMode(true);
		wSet.setBuiltInZoomControls(true);
		wSet.setJavaScriptEnabled(true);
		
		webview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
		// The listener consumes the back key only when the page has history, so otherwise back
		// still reaches the activity.
		webview.setOnKeyListener(new WebViewBackKeyListener(this, webview));
		webview.setDownloadListener(new WebDownloadListener(this));

		return webview;
	}

    public String wrapParagraph(String paragraph) { 
    	return "<p>" + paragraph + "<p>";
    }
    
         
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Portrait is locked only while AppConfig.enabled is true.
		if (AppConfig.enabled) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		
		hostContext = this;
		// Matched by removeActivity in onDestroy, so PageManager drops the activity once it is
		// destroyed.
		PageManager.getInstance().addActivity(this);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		PageManager.getInstance().removeActivity(this);
	}

}
