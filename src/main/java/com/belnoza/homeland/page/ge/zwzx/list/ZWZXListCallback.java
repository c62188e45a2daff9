/*
 * Handles the contact-list reply as a JSON array. A non-empty array appends each parsed item,
 * shows the list and drops the footer when there are nine or fewer rows. An empty array clears the
 * adapter, shows the status view and hides the list. Both success paths end the refresh indicators
 * and dismiss the dialog. On failure the dialog is dismissed and a timeout toast is shown.
 */
package com.belnoza.homeland.page.ge.zwzx.list;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.belnoza.homeland.bean.GovernmentAffairs;
import com.belnoza.homeland.util.JsonUtils;

import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;

class ZWZXListCallback extends AjaxCallBack {
	final ZWZXListActivity activity;
	
	ZWZXListCallback(ZWZXListActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onSuccess(Object ret) {
		// The callback's result must be the response text, because it is cast straight to String.
		JSONArray jsonArray = JSON.parseArray((String) ret);
		if(jsonArray.size()>0){
			List<GovernmentAffairs> items = JsonUtils.parseList(jsonArray, GovernmentAffairs.class);
			for (GovernmentAffairs item : items) {
				activity.adapter.addItem(item);
			}
			
			activity.adapter.notifyDataSetChanged();
			
			activity.listView.setPullLoadEnable(true);
			activity.listView.setVisibility(View.VISIBLE);
			
			// Nine or fewer rows drop the footer: 9 removes it, 10 keeps it.
			if (activity.adapter.getCount() <= 9) {
				activity.listView.removeFooterView(activity.listView.mFooterView);
			}
		}else{
			activity.adapter.clearList();
			activity.statusView.setVisibility(View.VISIBLE);
			// INVISIBLE keeps the list's space in the layout, unlike GONE, while the status text
			// shows.
			activity.listView.setVisibility(View.INVISIBLE);
		}
		
		activity.finishRefresh();
		
		activity.dismissDialog();
	}
	
	@Override
	public void onFailure(Throwable t, int strMsg, String errorMsg) {
		super.onFailure(t, strMsg, errorMsg);
		// Unlike onSuccess, this path does not call finishRefresh.
		activity.dismissDialog();
		activity.sendToastMessage("网络超时");
	}
}
