/*
 * Key listener that turns a back press into WebView history navigation. It consumes only the back
 * key-down while the page has history, and returns false otherwise so the activity handles it.
 */
package com.belnoza.homeland.page.chinesehospital;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

public class WebViewKeyListener implements View.OnKeyListener {
	
	private final Activity activity;
	
	private final WebView webView;
	
	public WebViewKeyListener(Activity activity,WebView webView){
		this.activity = activity;
		this.webView = webView;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		boolean bool = false;
		if ((event.getAction() == KeyEvent.ACTION_DOWN)
				&& (keyCode == KeyEvent.KEYCODE_BACK)
				&& (this.webView.canGoBack())) {
			this.webView.goBack();
			bool = true;
		}
		return bool;
	}
}
