package com.belnoza.homeland.base;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * A file link tapped in a WebView is handed to the system, which opens or downloads it.
 */
public class WebDownloadListener implements DownloadListener {

	final Activity activity;

	public WebDownloadListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition,
			String mimetype, long contentLength) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
