/*
 * Forwards a successful afinal HTTP result to a Handler as a Message.
 */
package com.belnoza.homeland.util;

import android.content.Context;
import android.os.Handler;

import net.tsz.afinal.http.AjaxCallBack;

/**
 * 把服务器返回的文本作为msg.obj发给handler，消息号为what
 */
public class HandlerCallBack extends AjaxCallBack<Object> {
	private final int what;
	private final Handler handler;

	public HandlerCallBack(Context context, int what, Handler handler) {
		this.what = what;
		this.handler = handler;
	}

	@Override
	public void onSuccess(Object t) {
		// The reply object becomes msg.obj under the fixed what code and is delivered on the
		// handler's thread.
		handler.obtainMessage(what, t).sendToTarget();
	}
}
