/*
 * Handles the submit response. It shows the server's message in every case, and closes the add
 * screen only when isSuccess is true. Otherwise the picked list stays in place for another try.
 */
package com.belnoza.homeland.page.theme;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.tsz.afinal.http.AjaxCallBack;

class RecommendSubmitCallback extends AjaxCallBack<Object> {

	final AddRecommendMobile activity ;
	RecommendSubmitCallback(AddRecommendMobile activity){
		this.activity = activity ;
	}

	@Override
	public void onFailure(Throwable t, int errorNo, String strMsg) {
		super.onFailure(t, errorNo, strMsg);
		activity.dismissDialog();
		activity.sendToastMessage("网络超时"); 
	} 
	@Override
	public void onSuccess(Object t) {

		String responseStr = (String) t;
		JSONObject jsonObject = JSON.parseObject(responseStr);

		// fastjson's getBooleanValue gives false for a missing key, so a response without
		// isSuccess counts as a refusal.
		if(jsonObject.getBooleanValue("isSuccess") ){
			activity.sendToastMessage(jsonObject.getString("message"));
			activity.finish();
		}else{
			activity.sendToastMessage(jsonObject.getString("message"));
		} 
	}

}
