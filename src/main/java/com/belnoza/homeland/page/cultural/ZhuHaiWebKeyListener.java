package com.belnoza.homeland.page.cultural;

import android.view.KeyEvent;
import android.view.View;

/**
 * Back steps through the WebView's history; with no page to go back to, the key reaches the
 * activity.
 */
class ZhuHaiWebKeyListener implements View.OnKeyListener {
	final ZhuHaiActivity activity;

	ZhuHaiWebKeyListener(ZhuHaiActivity activity) {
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
