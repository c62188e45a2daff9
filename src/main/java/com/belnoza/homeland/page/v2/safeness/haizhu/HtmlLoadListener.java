/*
 * Renders a fetched HTML page into List_intentActivity's content view, loading images through
 * HtmlImageGetter, then dismisses the loading dialog.
 */
package com.belnoza.homeland.page.v2.safeness.haizhu;

import android.text.Html;

import com.android.volley.Response;

/**
 * Html加载 响应监听器
 *
 */
class HtmlLoadListener implements Response.Listener<String>{
	
	final List_intentActivity activity;
	
	HtmlLoadListener(List_intentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(String response) {
		// Rewrites root-relative /UpLoadFiles/ image paths to absolute ones so that new URL() in
		// the image getter can open them.
		String temp = response.replace("src=\"/UpLoadFiles/", "src=\"http://content.example/UpLoadFiles/");
		System.out.println(temp);
		activity.contentView.setText(Html.fromHtml(temp,  new HtmlImageGetter(this), null));
		activity.loadingDialog.dismiss();
	}
	
}
