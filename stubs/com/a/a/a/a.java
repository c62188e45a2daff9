/*
 * Stand-in for android-async-http's client under the scrambled name com.a.a.a.a (outside library):
 * a thin wrapper over com.loopj.android.http.AsyncHttpClient. a(context, url, entity, contentType, handler)
 * is post, a(url, handler) is get.
 */
package com.a.a.a;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;

import org.apache.http.HttpEntity;

public class a {
	private final AsyncHttpClient client = new AsyncHttpClient();

	public void a(Context context, String url, HttpEntity entity, String contentType, f responseHandler) {
		client.post(context, url, entity, contentType, responseHandler);
	}

	public void a(String url, f responseHandler) {
		client.get(url, responseHandler);
	}
}
