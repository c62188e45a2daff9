/*
 * Stand-in for the Weibo SDK (com.sina.weibo.sdk): a sign-in service that is not rebuilt here.
 * Weibo sign-in and its API are never available: listeners get a WeiboException.
 */
package com.sina.weibo.sdk.net;

import android.content.Context;

import com.sina.weibo.sdk.exception.WeiboException;

public class AsyncWeiboRunner {

	public AsyncWeiboRunner(Context context) {
	}

	public void requestAsync(String url, WeiboParameters params, String httpMethod, RequestListener listener) {
		listener.onWeiboException(new WeiboException("Weibo API is not available"));
	}
}
