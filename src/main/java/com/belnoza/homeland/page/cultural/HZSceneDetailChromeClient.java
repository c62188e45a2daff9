package com.belnoza.homeland.page.cultural;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Web chrome client for the scene detail page that absorbs JavaScript alerts: each alert is
 * confirmed at once, and returning true means no alert dialog is shown.
 */
final class HZSceneDetailChromeClient extends WebChromeClient{

	final HZSceneDetailActivity activity;

	HZSceneDetailChromeClient(HZSceneDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onJsAlert(WebView view, String url, String message,
			JsResult result) {
		result.confirm();
		return true;
	}
}
