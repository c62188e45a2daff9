/*
 * Shows one web page below a custom title bar, with no system title. The page address and the
 * heading text both arrive as the "url" and "name" extras of the launching intent, which the
 * openZhuHai helpers elsewhere in this package fill in. onCreate wires the views and back button
 * first, then sets up the web view, and loads the address last so the page is fetched with those
 * settings already in place.
 */
package com.belnoza.homeland.page.cultural;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.widget.ProgressWebView;

/**
 * 文化旅游
 */
public class ZhuHaiActivity extends Activity{
    
    private TextView titleView;
	ProgressWebView webView;

	/**
	 * Casts the found view to whatever type the assignment expects, so callers need no explicit
	 * cast. A mismatched type fails with ClassCastException at the caller.
	 */
	@SuppressWarnings("unchecked")
	private <T extends View> T findView(int ResourceId) {
		return (T) super.findViewById(ResourceId);
	}

	@SuppressLint("NewApi")
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because window features cannot be requested once content
		// is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_zhu_hai);

		webView=findView(R.id.progressView);
		titleView=findView(R.id.title_tourism);
		Intent pageIntent=getIntent();
		String title=pageIntent.getStringExtra("name");
		titleView.setText(title);
		 Button btn_back = (Button) findViewById(R.id.back_tourism);
		 btn_back.setOnClickListener(new ZhuHaiBackListener(this));
		WebSettings webSettings = webView.getSettings();
		webSettings.setUseWideViewPort(true);// 设定支持viewport  
		webSettings.setLoadWithOverviewMode(true); 
		webSettings.setSupportZoom(true);
		webSettings.setJavaScriptEnabled(true);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
	    webView.setWebViewClient(new ZhuHaiWebViewClient(this));
	    webView.setOnKeyListener(new ZhuHaiWebKeyListener(this));
	    String url=pageIntent.getStringExtra("url");
		webView.loadUrl(url);
		
	}
}
