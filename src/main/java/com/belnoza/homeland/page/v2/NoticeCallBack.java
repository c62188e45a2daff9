/*
 * Parses the notice reply as JSON and stores its "xxzs" string in the activity's messageText,
 * which is null if the key is absent, before calling notifyMessage, so that call sees the new
 * text.
 */
package com.belnoza.homeland.page.v2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.tsz.afinal.http.AjaxCallBack;

class NoticeCallBack extends AjaxCallBack {

	final HomeActivity homeActivity;

	NoticeCallBack(HomeActivity homeActivity) {
		this.homeActivity = homeActivity;
	}
	@Override
	public void onSuccess(Object t) {
		String json = (String) t;
		JSONObject retObj = JSON.parseObject(json);
		homeActivity.messageText = retObj.getString("xxzs");
		homeActivity.notifyMessage();
	
	}
}
