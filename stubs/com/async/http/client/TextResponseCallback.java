/*
 * Stand-in for the text reply handler that the code imports as com.async.http.client.TextResponseCallback
 * (also under com.net.http.async, com.net.http.client): android-async-http's response handler under another
 * name; onSuccess(String) gets the reply text, onFailure(Throwable) the failure, both on the main looper.
 */
package com.async.http.client;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.loopj.android.http.AsyncHttpResponseHandler;

public class TextResponseCallback extends AsyncHttpResponseHandler {

	@Override
	protected void sendMessage(final Message msg) {
		new Handler(Looper.getMainLooper()).post(() -> handleMessage(msg));
	}
}
