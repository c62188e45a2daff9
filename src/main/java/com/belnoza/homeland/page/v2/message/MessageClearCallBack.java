/*
 * Receives the reply to each per-message delete sent while clearing the message list. Failures are
 * left to the base AjaxCallBack handling. On success the JSON body is parsed and its isSuccess
 * flag read.
 */
package com.belnoza.homeland.page.v2.message;

import com.alibaba.fastjson.JSON;

import net.tsz.afinal.http.AjaxCallBack;

class MessageClearCallBack extends AjaxCallBack {
    final MessageClearListener task;

    MessageClearCallBack(MessageClearListener task) {
        this.task = task;
    }

    @Override
	public void onFailure(Throwable t, int errorNo, String strMsg) {
        super.onFailure(t, errorNo, strMsg);
    }

    @Override
	public void onSuccess(Object t) {
        @SuppressWarnings("unused")
        boolean result = JSON.parseObject((String) t).getBooleanValue(
                "isSuccess");
    }
}
