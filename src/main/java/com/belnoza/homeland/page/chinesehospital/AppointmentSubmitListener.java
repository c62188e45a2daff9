package com.belnoza.homeland.page.chinesehospital;

import android.view.View;
import android.webkit.WebView;

import com.belnoza.homeland.R;

/**
 * The submit button under the appointment page: submits the page's form in the WebView.
 */
class AppointmentSubmitListener implements View.OnClickListener {

	private final MakeAppointmentActivity activity;

	AppointmentSubmitListener(MakeAppointmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		WebView webView = (WebView) activity.findViewById(R.id.detail);
		webView.loadUrl("javascript:document.forms[0].submit()");
	}
}
