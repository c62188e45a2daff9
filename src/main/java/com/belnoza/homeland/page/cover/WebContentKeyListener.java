/*
 * Key listener for the content WebView that turns a back press into a history step while the page
 * can go back. Otherwise it returns false, so the activity's own back handling runs.
 */
package com.belnoza.homeland.page.cover;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

class WebContentKeyListener implements View.OnKeyListener {

	final WebContentDetailActivity activity;

	private final WebView webView;

	WebContentKeyListener(WebContentDetailActivity activity, WebView webView) {
		this.activity = activity;
		this.webView = webView;
	}

	@Override
	public boolean onKey(View view, int keyCode, KeyEvent event) {
		// Only the down event is consumed; the matching up event still returns false.
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				// With no history left, control falls through to return false and the activity
				// finishes as usual.
				if (webView.canGoBack()) {
					webView.goBack();
					return true;
				}
				break;			
			default:
				break;
			}
		}
		return false;
	}
}
