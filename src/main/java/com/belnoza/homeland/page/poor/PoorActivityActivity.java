/*
 * Shows a titled web page for a poverty-relief activity. It has a back button, a "分享" (share)
 * button and a progress web view that loads the URL from the launching intent. The user's mobile
 * number is appended to that URL as a phone query parameter. A helper posts a long URL to the
 * Weibo short-URL endpoint and hands the reply to ShortUrlCallback.
 */
package com.belnoza.homeland.page.poor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.page.chinesehospital.WebViewKeyListener;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.widget.ProgressWebView;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

/**
 * 脱贫活动
 */
public class PoorActivityActivity extends Activity {
	
	ProgressWebView webView;
	/**
	 * 标题
	 */
	private TextView titleText;

	/**
	 * 实例控件
	 */
	private <T extends View> T findView(int id) {
		// Unchecked cast: T is inferred from the assignment or cast at the call site, so a view of
		// the wrong class throws ClassCastException there, not here.
		return (T) findViewById(id);
	}

	/**
	 * FinalHttp sends the form fields url_long and source asynchronously. ShortUrlCallback gets
	 * this activity so it can act on the result.
	 */
	void shortenUrl(String text) {
		AjaxParams params = new AjaxParams();
		params.put("url_long", text);
		params.put("source", "YOUR_WEIBO_APP_KEY");
		FinalHttp fh = new FinalHttp();
		fh.post("https://api.weibo.com/2/short_url/shorten.json", params,
				new ShortUrlCallback(this));
	}

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because Android refuses window features once content has
		// been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_poor);
		webView = (ProgressWebView) findView(R.id.progressView);
		titleText = (TextView) findView(R.id.titleText);
		titleText.setText(getIntent().getStringExtra("name"));
		Button leftBtn = (Button) findViewById(R.id.back);
		leftBtn.setOnClickListener(new BackClickListener(
				PoorActivityActivity.this));

		Button rightBtn = (Button) findViewById(R.id.titleRight);
		rightBtn.setVisibility(View.VISIBLE);
		rightBtn.setText("分享");
		rightBtn.setOnClickListener(new ShareClickListener(this));
		WebSettings settings = webView.getSettings();

		// Wide viewport together with overview mode makes the page start zoomed out to fit the
		// screen width.
		settings.setUseWideViewPort(true);
		settings.setLoadWithOverviewMode(true); 

		settings.setSupportZoom(true);
		settings.setJavaScriptEnabled(true);
		settings.setJavaScriptCanOpenWindowsAutomatically(true); 
		webView.setWebViewClient(new PoorWebViewClient(this));
		webView.setOnKeyListener(new WebViewKeyListener(this, webView));
		// For an intent extra "page.html" and a mobile of "123", this loads "page.html?phone=123".
		String url = getIntent().getStringExtra("url") + "?phone="
				+ AppConfig.mobile;
		webView.loadUrl(url);
	}
}
