package com.belnoza.homeland.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

/**
 * WebView with a thin progress bar along its top edge while a page loads.
 */
@SuppressWarnings("deprecation")
public class ProgressWebView extends WebView {
	/**
	 * The bar is a child of the WebView itself and is updated from ProgressChromeClient.
	 */
	ProgressBar progressbar;

	public ProgressWebView(Context context) {
		this(context, null);
	}

	public ProgressWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		progressbar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
		// WebView lays out its children as an AbsoluteLayout. These parameters put a bar 3 pixels
		// high across the full width at the top-left corner.
		progressbar.setLayoutParams(new AbsoluteLayout.LayoutParams(
				AbsoluteLayout.LayoutParams.MATCH_PARENT, 3, 0, 0));
		addView(progressbar);
		// If a caller later sets a different WebChromeClient, that client replaces this one and
		// the bar stops updating.
		setWebChromeClient(new ProgressChromeClient());
	}

	class ProgressChromeClient extends WebChromeClient {
		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			// At 100 the bar is hidden. Any lower value makes the bar visible again and shows that
			// value, so a second page load brings it back.
			if (newProgress == 100) {
				progressbar.setVisibility(View.GONE);
			} else {
				if (progressbar.getVisibility() == View.GONE)
					progressbar.setVisibility(View.VISIBLE);
				progressbar.setProgress(newProgress);
			}
			super.onProgressChanged(view, newProgress);
		}
	}
}
