/*
 * Shows the content of a scanned QR code in a web view, reading the text from the divisionCode
 * extra. The text is loaded only when isWebAddress finds an http or https scheme; anything else
 * leaves the web view empty.
 */
package com.belnoza.homeland.page.query.communication;

import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;

public class QrCodeCommunicationDetail extends BaseActivity {

    private WebView webView;

    private String divisionCode;

    private void loadDetail() {
        divisionCode = getIntent().getExtras().getString("divisionCode");

        // The scanned QR code content is loaded as the page address
        webView = setupWebView(R.id.detail);
        if (isWebAddress(divisionCode)) {
            webView.loadUrl(divisionCode);
        }
    }

    private static boolean isWebAddress(String address) {
        if (address == null) {
            return false;
        }
        // The scheme comparison ignores case, so HTTPS passes. Plain text such as 12345 has no
        // scheme, so getScheme returns null and the check fails.
        String scheme = Uri.parse(address.trim()).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.qr_code_communication_layout);

        setTextView(R.id.titleText, "详情");
        bindFinishOnClick(R.id.back);

        loadDetail();
    }
}
