package com.belnoza.homeland.page.gc.vote.wifi;

import android.view.KeyEvent;
import android.view.View;

/**
 * Back steps through the WebView's history first; only without a page to go back to does the key
 * reach the activity.
 */
class AutoLoginKeyListener implements View.OnKeyListener {
	final GgWifiAutoActivity activity;

	AutoLoginKeyListener(GgWifiAutoActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK
				&& activity.webView.canGoBack()) {
			activity.webView.goBack();
			return true;
		}
		return false;
	}
}
