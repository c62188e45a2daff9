/*
 * Opens the web address passed in the "link" extra inside a WebView. onCreate sets the layout,
 * back button and title through BaseActivity helpers, then calls setupWebView and loads the
 * address. setupWebView installs a WebLinkKeyListener, so back presses walk page history before
 * leaving the screen.
 */
package com.belnoza.homeland.page.cover;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.base.WebDownloadListener;

public class WebLinkDetailActivity extends BaseActivity{
	
	@Override
	public WebView setupWebView(int key) {
		// The view found by the given id must be a WebView or the cast fails.
		WebView webView =(WebView)findViewById(key);
        // A colour of 0 is transparent, so the layout background shows behind the page.
        webView.setBackgroundColor(0);
        webView.setVisibility(View.VISIBLE);
        WebSettings settings = webView.getSettings();
        settings.setBuiltInZoomControls(true);
        settings.setJavaScriptEnabled(true);//可用JS
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.getSettings().setBlockNetworkImage(false);
        // Back presses go to page history first; see WebLinkKeyListener.
        webView.setOnKeyListener(new WebLinkKeyListener(this,webView));
        webView.setDownloadListener(new WebDownloadListener(this));
        return webView;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.web_link_detail_layout);
		 
		 //获取传递过来的对象
        Intent intent =getIntent();	        
        // A null address here would be passed straight to loadUrl below.
        String link = intent.getExtras().getString("link");
        
		bindFinishOnClick(R.id.back);

		super.setTextView(R.id.titleText, "详情");
		 
		// File access is left at the WebView default on this screen, unlike the content screen.
		WebView webView=setupWebView(R.id.detail);
	    //进行加载
		webView.loadUrl(link);
	    
	}
}
