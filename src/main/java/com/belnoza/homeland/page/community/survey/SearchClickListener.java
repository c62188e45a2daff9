/*
 * Restarts the survey list for a new search term. A blank or whitespace-only term does nothing;
 * otherwise paging goes back to page 1 and the current rows are cleared before the loading message
 * is sent.
 */
package com.belnoza.homeland.page.community.survey;

import android.text.TextUtils;
import android.view.View;

class SearchClickListener implements View.OnClickListener{

	final SurveyListActivity activity;
	
	SearchClickListener(SurveyListActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		if(!TextUtils.isEmpty(this.activity.searchEdit.getText().toString().trim())){
			this.activity.currentPage = 1;
			// Clearing matters because SurveyListCallback appends rows rather than replacing them.
			this.activity.adapter.mData.clear();
			this.activity.adapter.notifyDataSetChanged();
			this.activity.sendDialogMessage("加载中");
		}
		
	}
}
