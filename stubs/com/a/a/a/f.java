/*
 * Stand-in for android-async-http's text response handler under the scrambled name com.a.a.a.f (outside
 * library): a thin wrapper over com.loopj.android.http.AsyncHttpResponseHandler. a(String) gets the reply
 * text, a(Throwable) the failure (HTTP error or no connection); both are called on the main looper.
 */
package com.a.a.a;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.loopj.android.http.AsyncHttpResponseHandler;

public class f extends AsyncHttpResponseHandler {

	public void a(String content) {
	}

	public void a(Throwable error) {
	}

	@Override
	public void onSuccess(String content) {
		a(content);
	}

	@Override
	public void onFailure(Throwable error) {
		a(error);
	}

	@Override
	protected void sendMessage(final Message msg) {
		new Handler(Looper.getMainLooper()).post(() -> handleMessage(msg));
	}
}
