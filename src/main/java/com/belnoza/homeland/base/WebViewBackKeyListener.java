/*
 * Key listener that setupWebView puts on a WebView. When back is pressed down and the page has
 * history, it goes back one page and consumes the event.
 */
package com.belnoza.homeland.base;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

class WebViewBackKeyListener implements View.OnKeyListener {
	
	final BaseActivity activity;
	private final WebView webview;
	

	WebViewBackKeyListener(BaseActivity activity, WebView webview) {
		this.activity = activity;
		this.webview = webview;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		boolean handedCalling = false;

		// Only the down event is consumed; the matching up event falls through and returns false.
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			if ((keyCode == KeyEvent.KEYCODE_BACK) && webview.canGoBack()) {
				webview.goBack();
				
				handedCalling = true;
			}
		}
		// Returning false when there is no history lets the back key reach the activity, whose
		// default back handling finishes it.
		return handedCalling;
	}
}
