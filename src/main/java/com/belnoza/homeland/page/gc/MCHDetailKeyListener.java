/*
 * Makes the back key step back through the WebView's history while it has earlier pages. Returning
 * true consumes the press, and false passes the key on to default handling.
 */
package com.belnoza.homeland.page.gc;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

class MCHDetailKeyListener implements View.OnKeyListener {
    final MCHDetailActivity activity;
    private final WebView webView;

    MCHDetailKeyListener(MCHDetailActivity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only key-down is checked, so the matching key-up always returns false.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // 在webview中返回
            if (keyCode == KeyEvent.KEYCODE_BACK && this.webView.canGoBack()) {
                this.webView.goBack();
                return true;
            }
        }
        return false;
    }
}
