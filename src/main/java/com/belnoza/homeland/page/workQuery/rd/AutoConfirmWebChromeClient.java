/*
 * Confirms every JavaScript alert from a page at once, so the page never waits on an alert dialog.
 */
package com.belnoza.homeland.page.workQuery.rd;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * 自动完成Alert请求
 */
final class AutoConfirmWebChromeClient extends WebChromeClient {
	final RDGuideInfo info;
	AutoConfirmWebChromeClient(RDGuideInfo rdguideinfo) {
        super();
        info = rdguideinfo;
    }
	@Override
	public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
		// Confirming releases the page script; returning true tells the WebView the alert is
		// handled here.
		result.confirm();
		return true;
	}
}
