/*
 * Handles the reply to posting answers from SurveyDetailActivity. Either way it closes the loading
 * dialog; on failure it then shows a timeout toast. On success it shows the server's message and,
 * when isSuccess is true, tells the list which row was voted on and restarts the detail screen in
 * its voted state.
 */
package com.belnoza.homeland.page.community.survey;

import android.content.Intent;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.tsz.afinal.http.AjaxCallBack;

class SurveyPostCallback extends AjaxCallBack{
	
	final SurveyDetailActivity activity;

	SurveyPostCallback(SurveyDetailActivity activity){
		this.activity = activity;
	}

	@Override
	public void onFailure(Throwable t, int errorNo, String strMsg) {
		super.onFailure(t, errorNo, strMsg);
		
		this.activity.hideLoading();
		Toast.makeText(this.activity, "网络超时！", Toast.LENGTH_LONG).show();
	}
	
	@Override
	public void onSuccess(Object t) {
		
		this.activity.hideLoading();
		
		final JSONObject obj = JSON.parseObject((String)t);
		
		boolean isSuccess = obj.getBoolean("isSuccess");
		
		String msg = obj.getString("message");
		
		Toast.makeText(this.activity, msg, Toast.LENGTH_LONG).show();
		
		if(isSuccess){
			// The position lets the list's broadcast receiver mark the matching row.
			this.activity.listIntent.putExtra("position", this.activity.position);
			
			this.activity.sendBroadcast(this.activity.listIntent);
			
			Intent intent = new Intent();
			intent.setClass(this.activity, SurveyDetailActivity.class);
			// countNum is set to 1 before the bean is put in the Intent, so the new detail screen
			// hides the submit button and locks the options.
			this.activity.surveyMaster.setCountNum(1);
			intent.putExtra("bean", this.activity.surveyMaster);
			intent.putExtra("position", this.activity.position);
			// The detail screen is reopened with the updated bean and this instance is finished.
			// The back stack then holds the refreshed screen rather than the one with editable
			// answers.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			this.activity.startActivity(intent);
			this.activity.finish();
		}
	}
}
