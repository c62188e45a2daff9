/*
 * Renders the HTML body of a Cover passed under "info". onCreate sets the layout, wires the back
 * button and title through BaseActivity helpers, and builds the WebView with setupWebView. It then
 * loads the cover's content after passing it through wrapParagraph. setupWebView installs a
 * WebContentKeyListener, so the back key steps through WebView history before the activity handles
 * it.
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
import com.belnoza.homeland.bean.Cover;

public class WebContentDetailActivity extends BaseActivity{
	
	@Override
	public WebView setupWebView(int key) {
		WebView webView =(WebView)findViewById(key);
        // A colour of 0 is fully transparent, so the layout background shows through.
        webView.setBackgroundColor(0);
        webView.setVisibility(View.VISIBLE);
        WebSettings settings = webView.getSettings();
        settings.setBuiltInZoomControls(true);
        settings.setJavaScriptEnabled(true);//可用JS
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.getSettings().setBlockNetworkImage(false);
        // A back press pages through history first; see WebContentKeyListener.
        webView.setOnKeyListener(new WebContentKeyListener(this,webView));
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
        // The extra must hold a Cover under "info", or the cast fails.
        Cover cover = (Cover)intent.getExtras().get("info");

		bindFinishOnClick(R.id.back);

		super.setTextView(R.id.titleText, "详情");
		 
		WebView webView=setupWebView(R.id.detail);
		// Set after setupWebView, so only this screen turns off file access.
		webView.getSettings().setAllowFileAccess(false);
		//此处需要将获取到的内容进行补全处理
		String content = wrapParagraph(cover.getContent());
		// The content is loaded as a string. The base URL only decides how relative references
		// inside it resolve.
		webView.loadDataWithBaseURL("file:///mnt/sdcard/",content,"text/html","utf-8",null);
	   
	}
}
