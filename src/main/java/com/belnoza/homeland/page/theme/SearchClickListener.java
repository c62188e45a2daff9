/*
 * Restarts the recommendation list with the typed number as a filter. Non-blank text resets to
 * page 1, clears the rows and shows the loading dialog; blank text only shows a prompt.
 */
package com.belnoza.homeland.page.theme;

import android.text.TextUtils;
import android.view.View;

class SearchClickListener implements View.OnClickListener {

	final MyActivityRecommendList activity ;
	SearchClickListener(MyActivityRecommendList activity){
		this.activity = activity ;
	}

	@Override
	public void onClick(View v) {
		// The text is trimmed first, so input of only spaces counts as blank.
		if(!TextUtils.isEmpty(activity.searchEdit.getText().toString().trim())){
			// How to initialize data listview
			activity.currentPage = 1 ;
			activity.adapter.clearList();
			activity.sendDialogMessage("加载中");
		}else{
			activity.sendToastMessage("请输入关键字进行查询");
		}
	}
}
