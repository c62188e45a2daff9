/*
 * Stand-in for the Weibo SDK (com.sina.weibo.sdk): a sign-in service that is not rebuilt here.
 * Weibo sign-in and its API are never available: listeners get a WeiboException.
 */
package com.sina.weibo.sdk.utils;

import android.util.Log;

public class LogUtil {

	public static void e(String tag, String message) {
		Log.e(tag, message);
	}
}
