/*
 * Handles each page reply of the survey list request. On success it reads the pageList array,
 * totalPages and totalCount. It then either appends the page's items to the adapter or, when
 * totalCount is 0, clears the list and shows the empty-status view; both paths end the pull
 * refresh and close the dialog. On failure it only closes the dialog and shows a timeout toast.
 */
package com.belnoza.homeland.page.community.survey;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.SurveyMaster;
import com.belnoza.homeland.util.JsonUtils;

import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;

class SurveyListCallback extends AjaxCallBack{
	
	final SurveyListActivity activity;

	SurveyListCallback(SurveyListActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onFailure(Throwable t, int errorNo, String strMsg) {
		super.onFailure(t, errorNo, strMsg);
		this.activity.dismissDialog();
		this.activity.sendToastMessage("网络超时");
	}

	@Override
	public void onSuccess(Object o) {
		
		final JSONObject jsonObject = JSON.parseObject((String)o);
		
		final JSONArray arr = jsonObject.getJSONArray("pageList");
		
		// totalPages is stored before the count is checked, so it is updated even for an empty
		// result.
		this.activity.setCurrentPage(jsonObject.getIntValue("totalPages"));
		
		final int totalCount = jsonObject.getIntValue("totalCount");
		
		// Items are appended to what the adapter already holds, so later pages extend the list; a
		// new search clears it first in SearchClickListener.
		if(totalCount > 0){
			final List<SurveyMaster> items = JsonUtils.parseList(arr, SurveyMaster.class);
			for(SurveyMaster item:items){
				this.activity.adapter.addItem(item);
			}
			this.activity.adapter.notifyDataSetChanged();
			this.activity.listView.setPullLoadEnable(true);
			this.activity.listView.setVisibility(View.VISIBLE);
			// fewer items than a full page: no more to load
			if(this.activity.adapter.getCount()<= 9){
				this.activity.listView.removeFooterView(this.activity.listView.mFooterView);
			}
		}else{
			// With a totalCount of 0 the pageList array is never parsed.
			this.activity.adapter.clearList();
			this.activity.statusView.setVisibility(View.VISIBLE);
			this.activity.listView.setVisibility(View.INVISIBLE);
		}
		this.activity.finishRefresh();
		this.activity.dismissDialog();
	}
}
