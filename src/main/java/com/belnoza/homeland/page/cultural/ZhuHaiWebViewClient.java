package com.belnoza.homeland.page.cultural;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the links of the page inside ZhuHaiActivity's WebView.
 */
class ZhuHaiWebViewClient extends WebViewClient {
	final ZhuHaiActivity activity;

	ZhuHaiWebViewClient(ZhuHaiActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}
}
