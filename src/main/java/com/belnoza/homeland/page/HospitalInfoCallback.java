/*
 * Parses the response as a JSON object, stores its xxzs string as the activity's pending message,
 * then asks the activity to send it.
 */
package com.belnoza.homeland.page;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.tsz.afinal.http.AjaxCallBack;

class HospitalInfoCallback extends AjaxCallBack {

    final MainActivity activity;

    HospitalInfoCallback(MainActivity activity)
    {
        this.activity = activity;
    }
	@Override
	public void onSuccess(Object response) {
		// The response is cast to String before parsing.
		JSONObject object = JSON.parseObject((String) response);
		activity.pendingMessage = object.getString("xxzs");
		activity.sendPendingMessage();
	}
}
