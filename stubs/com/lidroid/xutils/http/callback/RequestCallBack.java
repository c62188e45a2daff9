/*
 * Stand-in for xUtils' com.lidroid.xutils.http.callback.RequestCallBack (outside library): HttpUtils calls
 * onSuccess(reply) or onFailure(error, message) on the main looper.
 */
package com.lidroid.xutils.http.callback;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;

public abstract class RequestCallBack<T> {

	public abstract void onSuccess(ResponseInfo<T> responseInfo);

	public abstract void onFailure(HttpException error, String msg);
}
