/*
 * Copies the xxzs field of the notice reply into the fragment's messageText and then calls
 * sendMessageText; failures keep AjaxCallBack's default handling.
 */
package com.belnoza.homeland.page.v2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.tsz.afinal.http.AjaxCallBack;

class HomeNoticeCallback extends AjaxCallBack {
    final HomeFragment fragment;

    HomeNoticeCallback(HomeFragment ctx) {
        fragment = ctx;
    }

    @Override
    public void onSuccess(Object t) {
        JSONObject object = JSON.parseObject((String) t);
        fragment.messageText = object.getString("xxzs");

        fragment.sendMessageText();
    }
}
