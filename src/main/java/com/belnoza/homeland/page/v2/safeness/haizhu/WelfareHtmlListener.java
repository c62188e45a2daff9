/*
 * Puts the fetched HTML as plain text into PublicWelfareActivity's text view and dismisses the
 * loading dialog.
 */
package com.belnoza.homeland.page.v2.safeness.haizhu;

import android.text.Html;
import android.text.Spanned;

import com.android.volley.Response;
import com.belnoza.homeland.util.DateUtils;

/**
 * 响应监听器
 * 
 */
class WelfareHtmlListener implements Response.Listener<String> {
	
	final PublicWelfareActivity activity;
	
	WelfareHtmlListener(PublicWelfareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(String response) {
		System.out.println(response);
		// fromHtml followed by toString drops markup and styling before DateUtils.stripHtml is
		// applied.
		Spanned spanned = Html.fromHtml(response);
		activity.textView.setText(DateUtils.stripHtml(spanned.toString()));
		activity.loadingDialog.dismiss();
	}

}
