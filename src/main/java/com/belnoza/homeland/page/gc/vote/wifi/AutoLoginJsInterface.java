package com.belnoza.homeland.page.gc.vote.wifi;

import android.webkit.JavascriptInterface;

/**
 * The page's "autoLogin" object: a click hands the saved login to the page (getUserInfo, run on
 * the UI thread).
 */
class AutoLoginJsInterface implements GgWifiAutoActivity$OnWebViewAutoLoginListener {
	final GgWifiAutoActivity activity;

	AutoLoginJsInterface(GgWifiAutoActivity activity) {
		this.activity = activity;
	}

	@Override
	@JavascriptInterface
	public String onAutoLoginClick() {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				activity.getUserInfo();
			}
		});
		return activity.autoLoginJson;
	}
}
