/*
 * Callback for the mark-as-read request; success needs no handling.
 */
package com.belnoza.homeland.util;

import net.tsz.afinal.http.AjaxCallBack;

/**
 * 标记消息已读的后台返回，不需要做任何事
 */
class MessageReadCallBack extends AjaxCallBack {
    @Override
    public void onSuccess(Object t) {

    }
}
