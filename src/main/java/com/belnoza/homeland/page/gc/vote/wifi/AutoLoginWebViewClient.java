package com.belnoza.homeland.page.gc.vote.wifi;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the portal's links inside the WebView; when a page has loaded, hands the login
 * (autoLoginR) to the page.
 */
class AutoLoginWebViewClient extends WebViewClient {
	final GgWifiAutoActivity activity;

	AutoLoginWebViewClient(GgWifiAutoActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		activity.handler.post(activity.autoLoginR);
	}
}
