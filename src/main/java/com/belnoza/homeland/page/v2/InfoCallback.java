/*
 * Reads the xxzs string from the JSON reply into HomeActivity2.messageText, then calls
 * sendMessageText, so the field is set before that call runs.
 */
package com.belnoza.homeland.page.v2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.tsz.afinal.http.AjaxCallBack;

class InfoCallback extends AjaxCallBack {
    final HomeActivity2 activity;
    
    InfoCallback(HomeActivity2 homeActivity2) {
        activity = homeActivity2;
    }
    
    @Override
    public void onSuccess(Object t) {
        JSONObject result = JSON.parseObject((String)t);
        activity.messageText = result.getString("xxzs");
        
        activity.sendMessageText();
    }
}
