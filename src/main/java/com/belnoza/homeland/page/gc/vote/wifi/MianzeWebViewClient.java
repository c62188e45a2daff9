/*
 * Every navigation is loaded back into the same WebView and reported as handled by returning true,
 * so the system never picks another app for the link.
 */
package com.belnoza.homeland.page.gc.vote.wifi;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the disclaimer's links inside the WebView.
 */
class MianzeWebViewClient extends WebViewClient {
	final GgWifiMainzeActivity activity;

	MianzeWebViewClient(GgWifiMainzeActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}
}
