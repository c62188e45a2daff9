/*
 * Stand-in for the Weibo SDK (com.sina.weibo.sdk): a sign-in service that is not rebuilt here.
 * Weibo sign-in and its API are never available: listeners get a WeiboException.
 */
package com.sina.weibo.sdk.auth;

import android.content.Context;

public class WeiboAuth {

	public WeiboAuth(Context context, String appKey, String redirectUrl, String scope) {
	}
}
