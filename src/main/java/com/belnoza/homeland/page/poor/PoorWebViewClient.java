package com.belnoza.homeland.page.poor;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the links of the page inside PoorActivityActivity's WebView.
 */
class PoorWebViewClient extends WebViewClient {
	final PoorActivityActivity activity;

	PoorWebViewClient(PoorActivityActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}
}
