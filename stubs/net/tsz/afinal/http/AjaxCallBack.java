/*
 * Stand-in for afinal's net.tsz.afinal.http.AjaxCallBack (outside library): the callback of FinalHttp.
 * FinalHttp calls these on the main looper: onStart, onLoading(count, current) while the reply is read,
 * then onSuccess(reply text, or the File for a download) or onFailure(error, HTTP code or 0, message).
 */
package net.tsz.afinal.http;

public abstract class AjaxCallBack<T> {

	public void onStart() {
	}

	public void onLoading(long count, long current) {
	}

	public void onSuccess(T t) {
	}

	public void onFailure(Throwable t, int errorNo, String strMsg) {
		onFailure(t, strMsg);
	}

	public void onFailure(Throwable t, String strMsg) {
	}
}
