/*
 * Stand-in for xUtils' com.lidroid.xutils.HttpUtils (outside library): send(method, url, params, callBack)
 * makes the request over the afinal stand-in's FinalHttp (real HTTP on a background thread) and calls the
 * RequestCallBack on the main looper: onSuccess with the reply text, onFailure on an HTTP error or no connection.
 */
package com.lidroid.xutils;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

public class HttpUtils {
	private final FinalHttp http = new FinalHttp();

	public HttpUtils configSoTimeout(int timeout) {
		http.configTimeout(timeout);
		return this;
	}

	@SuppressWarnings("unchecked")
	public <T> void send(HttpMethod method, String url, RequestParams params, final RequestCallBack<T> callBack) {
		AjaxParams body = params == null ? new AjaxParams() : params.body;
		String query = params == null ? "" : params.query.getParamString();
		if (query.length() > 0) {
			url = url + (url.contains("?") ? "&" : "?") + query;
		}
		AjaxCallBack<String> cb = new AjaxCallBack<String>() {
			@Override
			public void onSuccess(String t) {
				callBack.onSuccess(new ResponseInfo<T>((T) t));
			}

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				callBack.onFailure(new HttpException(errorNo, strMsg, t), strMsg);
			}
		};
		if (method == HttpMethod.GET) {
			http.get(url, body, cb);
		} else {
			http.post(url, body, cb);
		}
	}
}
