/*
 * Stand-in for the QQ sign-in SDK (com.tencent.tauth): a sign-in service that is not rebuilt here.
 * QQ sign-in is never available: login() reports an error to its listener.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;

public class Tencent {

	public static Tencent createInstance(String appId, Context context) {
		return new Tencent();
	}

	public boolean isSessionValid() {
		return false;
	}

	public int login(Activity activity, String scope, IUiListener listener) {
		listener.onError(new UiError(-1, "QQ sign-in is not available", null));
		return -1;
	}

	public void logout(Context context) {
	}
}
