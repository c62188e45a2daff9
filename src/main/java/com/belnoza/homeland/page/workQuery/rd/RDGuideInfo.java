/*
 * Displays a titled HTML page passed in the launching intent. It reads "title" and "htmlCode" from
 * the extras, sets up the WebView with JavaScript on and zoom off, and loads the HTML as inline
 * data. The back button gets its own listener.
 */
package com.belnoza.homeland.page.workQuery.rd;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.belnoza.homeland.R;

public class RDGuideInfo extends Activity {
	private WebView webView;
	private TextView titleView;
	private Handler handler = new Handler();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.rd_work_guide_info_layout);

		// Assumes the intent carries extras; getExtras returns null when it has none.
		Bundle bundle = this.getIntent().getExtras();
		String title = bundle.getString("title");
		titleView = (TextView) findViewById(R.id.title);
		titleView.setText(title);

		webView = (WebView) findViewById(R.id.webview);
		WebSettings webSettings = webView.getSettings();
		// Stored passwords and form data are turned off so the WebView keeps nothing the user
		// types.
		webSettings.setSavePassword(false);
		webSettings.setSaveFormData(false);
		// JavaScript is enabled because the passed HTML is rendered as-is.
		webSettings.setJavaScriptEnabled(true);
		webSettings.setSupportZoom(false);

		Bundle extras = this.getIntent().getExtras();
		String htmlCode = extras.getString("htmlCode");

		webView.setWebChromeClient(new AutoConfirmWebChromeClient(this));

		// With a null base URL, relative links in the HTML have no base to resolve against.
		webView.loadDataWithBaseURL(null, htmlCode, "text/html", "utf-8", null);

		Button cb = (Button) findViewById(R.id.back);
		cb.setOnClickListener(new RDGuideFinishClickListener(this));
	}

}
