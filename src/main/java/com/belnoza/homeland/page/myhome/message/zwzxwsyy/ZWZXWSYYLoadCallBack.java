/*
 * Handles the reservation list response. It logs the raw body, closes the loading dialog, parses a
 * JSON array into Reserve objects, appends them to the adapter and refreshes the list once.
 */
package com.belnoza.homeland.page.myhome.message.zwzxwsyy;

import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.belnoza.homeland.bean.Reserve;
import com.belnoza.homeland.util.JsonUtils;

import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;

class ZWZXWSYYLoadCallBack extends AjaxCallBack {
	
	final ZWZXWSYY activity;
	
	public ZWZXWSYYLoadCallBack(ZWZXWSYY activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onFailure(Throwable t, int errorNo, String strMsg) {
		super.onFailure(t, errorNo, strMsg);
		// Failure only closes the dialog, and the list is left as it was.
		activity.dismissDialog();
	}

	@Override
	public void onSuccess(Object t) {
		String unicode = (String)t;
		Log.e( "onSuccess-",unicode);
		activity.dismissDialog();
		try{
			 JSONArray dataJson = JSONArray.parseArray(unicode);
			 @SuppressWarnings("unchecked")
			List<Reserve> list = (List<Reserve>) (List) JsonUtils.parseList(dataJson, Reserve.class);
			 for (Reserve d : list) {
				 activity.adapter.addItem(d);
			 }
			 // One refresh after the loop, not one per item.
			 activity.adapter.notifyDataSetChanged();
		}catch(Exception e){
		}
	}
}
