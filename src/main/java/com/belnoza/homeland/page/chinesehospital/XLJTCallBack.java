/*
 * Loads one page of the healthcare list into XLJTActivity. A success parses pageList into
 * Healthcare items, adds them to the adapter, records totalPages and shows the list. A failure
 * shows a timeout toast. Either path finishes the refresh and dismisses the dialog.
 */
package com.belnoza.homeland.page.chinesehospital;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.Healthcare;
import com.belnoza.homeland.util.JsonUtils;

import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;

class XLJTCallBack extends AjaxCallBack {

	private final XLJTActivity activity;

	XLJTCallBack(XLJTActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onFailure(Throwable t, int errorNo, String strMsg) {
		super.onFailure(t, errorNo, strMsg);
		activity.finishRefresh();
		activity.dismissDialog();
		activity.sendToastMessage("网络超时");
	}

	@Override
	public void onSuccess(Object t) {

		String jsonStr = (String) t;
		List<Healthcare> list = null;

		JSONObject jsonObject = JSON.parseObject(jsonStr);

		JSONArray jsonArray = jsonObject.getJSONArray("pageList");

		activity.setTotalPages(jsonObject.getIntValue("totalPages"));
		
		list = JsonUtils.parseList(jsonArray, Healthcare.class);

		// Items are added, never replaced, so each new page extends what is shown.
		for (Healthcare b : list) {
			activity.adapter.addItem(b);
		}
		activity.adapter.notifyDataSetChanged();

		activity.listView.setPullLoadEnable(true);
		activity.listView.setVisibility(View.VISIBLE);
		
		int c = jsonObject.getIntValue("totalCount");
		// Pull-load is reset to on for each response and turned off below 10 total items: 8
		// disables it, 12 keeps it.
		if (c < 10) {
			activity.listView.setPullLoadEnable(false);
		}
		
		activity.finishRefresh();
		activity.dismissDialog();

	}

}
