/*
 * Appointment screen made of a title bar, an embedded web page loaded from the portal server, and
 * a submit button. setupWebView configures the view for zoomable, JavaScript-enabled pages that
 * fit the screen width. It also sends the back key to the page's own history and hands downloads
 * to WebDownloadListener.
 */
package com.belnoza.homeland.page.chinesehospital;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.base.WebDownloadListener;

/**
 * 
 * 挂号预约
 */
public class MakeAppointmentActivity extends BaseActivity {

	@Override
	public WebView setupWebView(int id) {
		WebView webView = (WebView) findViewById(id);
		webView.setBackgroundColor(Color.TRANSPARENT);
		webView.setVisibility(View.VISIBLE);
		WebSettings webSettings = webView.getSettings();
		webSettings.setSupportZoom(true);
		webSettings.setBuiltInZoomControls(true);
		// Wide viewport plus overview mode make the page lay out at its declared width and then
		// zoom out to fit the screen.
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true); 
		webSettings.setJavaScriptEnabled(true);
		webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
		webView.getSettings().setBlockNetworkImage(false);
		// Back presses step through the page history first, and reach the activity only once no
		// history is left.
		webView.setOnKeyListener(new WebViewKeyListener(this,webView));

		webView.setDownloadListener(new WebDownloadListener(this));

    	return webView;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.make_appointment_layout);
		
		super.bindFinishOnClick(R.id.back);
		super.setTextView(R.id.titleText, "挂号预约");

		WebView webView = setupWebView(R.id.detail);
		webView.loadUrl("http://portal.example:8080/portal/views/chospital/chinese_hospital.html");
		
		Button submitBtn = (Button) findViewById(R.id.submit_btn);
		// The submit button is wired separately from the web page, through
		// AppointmentSubmitListener.
		submitBtn.setOnClickListener(new AppointmentSubmitListener(this));
		
	}
}
