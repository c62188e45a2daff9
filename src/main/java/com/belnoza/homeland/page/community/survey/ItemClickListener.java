/*
 * Opens SurveyDetailActivity for a tapped list row, passing the row's SurveyMaster as "bean" and
 * its adapter position as "position".
 */
package com.belnoza.homeland.page.community.survey;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.SurveyMaster;

class ItemClickListener implements View.OnClickListener{
	
	final SurveyListActivity$SurveyAdapter adapter;
	private final SurveyMaster bean;
	private final int position;

	ItemClickListener(SurveyListActivity$SurveyAdapter adapter,SurveyMaster bean,int position){
		this.adapter = adapter;
		this.bean = bean;
		this.position = position;
	}
	
	@Override
	public void onClick(View view) {
		
		Intent intent = new Intent();
		intent.setClass(this.adapter.mContext, SurveyDetailActivity.class);
		intent.putExtra("bean", bean);
		// The position travels on to SurveyPostCallback, which broadcasts it back so the list can
		// mark this same row as voted.
		intent.putExtra("position", this.position);
		this.adapter.mContext.startActivity(intent);
	}
}
