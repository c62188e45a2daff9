/*
 * Stand-in for the Weibo SDK (com.sina.weibo.sdk): a sign-in service that is not rebuilt here.
 * Weibo sign-in and its API are never available: listeners get a WeiboException.
 */
package com.sina.weibo.sdk.net;

import com.sina.weibo.sdk.exception.WeiboException;

public interface RequestListener {
	void onComplete(String response);

	void onWeiboException(WeiboException e);
}
