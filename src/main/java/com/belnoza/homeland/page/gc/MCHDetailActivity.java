/*
 * Opens the page of the MCH item passed under "info": its title goes into the header and its link
 * is loaded into a WebView. The WebView is set up with zoom, a wide viewport, JavaScript and
 * network images. A key listener and a download listener are attached, both built with this
 * activity.
 */
package com.belnoza.homeland.page.gc;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.WebDownloadListener;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.MCH;

public class MCHDetailActivity extends BaseActivity {

	@Override
	public WebView setupWebView(int id) {
		WebView webView = (WebView) this.findViewById(id);
		webView.setBackgroundColor(0);
		webView.setVisibility(View.VISIBLE);
		WebSettings webSettings = webView.getSettings();
		webSettings.setSupportZoom(true);
		webSettings.setBuiltInZoomControls(true);
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true);// 自适应屏幕

		webSettings.setJavaScriptEnabled(true);
		webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
		webView.getSettings().setBlockNetworkImage(false);
		// The key listener also receives this WebView, so it can act on the view it is attached
		// to.
		webView.setOnKeyListener(new MCHDetailKeyListener(this,webView));
		webView.setDownloadListener(new WebDownloadListener(this));
		return webView;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.mch_detail_layout);

		// A missing extra leaves info null, and the next line that uses it throws.
		MCH info = (MCH) getIntent().getExtras().get("info");

		super.bindFinishOnClick(R.id.back);
		super.setTextView(R.id.titleText, info.getTitle());
		WebView webView = setupWebView(R.id.detail);
		webView.loadUrl(info.getLink());
	}
}
