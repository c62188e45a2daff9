/*
 * Handles the response to each delete that ClearConfirmListener posts. A successful response is
 * parsed as a JSON object and its isSuccess flag is read, and failures go to the base
 * AjaxCallBack.
 */
package com.belnoza.homeland.page.myhome.message.all;

import com.alibaba.fastjson.JSON;

import net.tsz.afinal.http.AjaxCallBack;

class DeleteCallBack  extends AjaxCallBack{


	final ClearConfirmListener clickListener;
	   
	DeleteCallBack(ClearConfirmListener clickListener){
		super();
		this.clickListener=clickListener;
	}
	
	
	@Override
	public void onFailure(Throwable t, int errorNo, String strMsg) {
		super.onFailure(t, errorNo, strMsg);
	}

	@Override
	public void onSuccess(Object t) {
		com.alibaba.fastjson.JSONObject result = JSON.parseObject((String) t);
		boolean isSuccess=result.getBooleanValue("isSuccess");
		
	}

}
