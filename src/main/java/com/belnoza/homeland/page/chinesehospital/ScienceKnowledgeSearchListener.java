/*
 * Restarts ScienceKnowledgeActivity's list for a new query. A blank query does nothing. Otherwise
 * the page goes back to 1, old rows are cleared and the loading dialog is requested, so new
 * results don't follow the old ones.
 */
package com.belnoza.homeland.page.chinesehospital;

import android.text.TextUtils;
import android.view.View;

class ScienceKnowledgeSearchListener implements View.OnClickListener {

	private final ScienceKnowledgeActivity activity;
	
	ScienceKnowledgeSearchListener(ScienceKnowledgeActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		if(!TextUtils.isEmpty(activity.queryEdit.getText().toString().trim())){
			activity.currentPage = 1;
			activity.adapter.mData.clear();
			activity.adapter.notifyDataSetChanged();
			activity.sendDialogMessage("加载中");
		}
	}

}
