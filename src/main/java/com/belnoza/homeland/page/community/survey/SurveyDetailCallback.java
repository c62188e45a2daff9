/*
 * Handles the reply to SurveyDetailActivity's question-list request. On failure it closes the
 * loading dialog and shows a timeout toast. On success it parses the body as a JSON array of
 * SurveyItem and hands it to the activity.
 */
package com.belnoza.homeland.page.community.survey;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.belnoza.homeland.bean.SurveyItem;
import com.belnoza.homeland.util.JsonUtils;

import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;

class SurveyDetailCallback extends AjaxCallBack{
	
	final SurveyDetailActivity activity;

	SurveyDetailCallback(SurveyDetailActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onFailure(Throwable t, int errorNo, String strMsg) {
		super.onFailure(t, errorNo, strMsg);
		
		this.activity.hideLoading();
		Toast.makeText(this.activity, "网络超时！", Toast.LENGTH_LONG).show();
	}

	@Override
	public void onSuccess(Object o) {
		// The dialog is closed before parsing, so it goes away even when the response is empty.
		this.activity.hideLoading();
		
		final JSONArray arr = JSON.parseArray((String)o);
		
		// A null or empty array adds nothing and leaves itemCount and surveyItems untouched.
		// Otherwise both are set before the views are built, since SurveySubmitListener relies on
		// them.
		if(arr!=null && arr.size()>0){
				final List<SurveyItem> items = JsonUtils.parseList(arr, SurveyItem.class);
				this.activity.itemCount = items.size();
				this.activity.surveyItems = items;
				this.activity.addSurveyItems(items);
		}
	}
}
