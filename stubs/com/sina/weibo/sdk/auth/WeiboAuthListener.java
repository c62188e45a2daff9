/*
 * Stand-in for the Weibo SDK (com.sina.weibo.sdk): a sign-in service that is not rebuilt here.
 * Weibo sign-in and its API are never available: listeners get a WeiboException.
 */
package com.sina.weibo.sdk.auth;

import android.os.Bundle;

import com.sina.weibo.sdk.exception.WeiboException;

public interface WeiboAuthListener {
	void onComplete(Bundle values);

	void onWeiboException(WeiboException e);

	void onCancel();
}
