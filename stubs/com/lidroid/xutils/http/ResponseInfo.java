/*
 * Stand-in for xUtils' com.lidroid.xutils.http.ResponseInfo (outside library): the reply of an HttpUtils
 * request; result is the reply text.
 */
package com.lidroid.xutils.http;

public final class ResponseInfo<T> {
	public final T result;

	public ResponseInfo(T result) {
		this.result = result;
	}
}
