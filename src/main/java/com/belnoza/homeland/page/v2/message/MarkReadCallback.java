/*
 * Receives replies to the per-item requests sent by MarkAllReadListener. A failure is passed on to
 * the base class. A success body is parsed as JSON and its isSuccess flag is read.
 */
package com.belnoza.homeland.page.v2.message;

import com.alibaba.fastjson.JSON;

import net.tsz.afinal.http.AjaxCallBack;

class MarkReadCallback extends AjaxCallBack {
	final MarkAllReadListener listener;

	MarkReadCallback(MarkAllReadListener ownerListener) {
		listener = ownerListener;
	}

	public void onFailure(Throwable throwable, int i, String s) {
		super.onFailure(throwable, i, s);
	}

	public void onSuccess(Object obj) {
		String s1 = (String) obj;

		JSON.parseObject(s1).getBooleanValue("isSuccess");
	}
}
