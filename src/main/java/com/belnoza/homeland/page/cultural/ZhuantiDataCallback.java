/*
 * Loads the Zhuanti ticket list from a JSON array response. A non-empty array is parsed into
 * MarshTicket objects kept on the activity, and the scroll area and reservation button are made
 * visible; both outcomes dismiss the dialog.
 */
package com.belnoza.homeland.page.cultural;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.belnoza.homeland.bean.MarshTicket;
import com.belnoza.homeland.util.JsonUtils;

import net.tsz.afinal.http.AjaxCallBack;

class ZhuantiDataCallback extends AjaxCallBack{

	final Zhuanti activity;

	ZhuantiDataCallback(Zhuanti activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(Throwable t, int errorNo, String strMsg) {
		super.onFailure(t, errorNo, strMsg);
		activity.dismissDialog();
		activity.sendToastMessage("网络超时");
	}

	@Override
	public void onSuccess(Object response) {
		JSONArray jsonArray = JSON.parseArray((String) response);

        // An empty array gets the same timeout toast as a failed request, and the scroll area and
        // button are not made visible.
        if(jsonArray.size() <= 0){
        	activity.sendToastMessage("网络超时");
        }else{
        	activity.ticketList = JsonUtils.parseList(jsonArray, MarshTicket.class);
        	activity.scrollView.setVisibility(View.VISIBLE);
            activity.reservationButton.setVisibility(View.VISIBLE);
        }
			
        activity.dismissDialog();
	}
}
