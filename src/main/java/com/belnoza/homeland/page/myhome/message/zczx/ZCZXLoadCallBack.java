/*
 * Receives the list response for ZCZX. It closes the loading dialog, parses the body as a JSON
 * array of PolicyAdvisory and appends each record to the adapter, then refreshes the list once.
 */
package com.belnoza.homeland.page.myhome.message.zczx;

import com.alibaba.fastjson.JSONArray;
import com.belnoza.homeland.bean.PolicyAdvisory;
import com.belnoza.homeland.util.JsonUtils;

import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;

class ZCZXLoadCallBack extends AjaxCallBack {
	
	final ZCZX activity;
	
	public ZCZXLoadCallBack(ZCZX activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onFailure(Throwable t, int errorNo, String strMsg) {
		super.onFailure(t, errorNo, strMsg);
		activity.dismissDialog();
	}

	@Override
	public void onSuccess(Object t) {
		String unicode = (String)t;
		// Closed before parsing, so the dialog goes away even when the body cannot be parsed.
		activity.dismissDialog();
		try{
			 JSONArray dataJson = JSONArray.parseArray(unicode);
			 @SuppressWarnings("unchecked")
			List<PolicyAdvisory> list = (List<PolicyAdvisory>) (List) JsonUtils.parseList(dataJson, PolicyAdvisory.class);
			 for (PolicyAdvisory d : list) {
				 activity.adapter.addItem(d);
			 }
			 activity.adapter.notifyDataSetChanged();
		}catch(Exception e){
		}
	}
}
