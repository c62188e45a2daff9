/*
 * Click handler for the guide search button. For non-blank trimmed text it resets paging to page
 * 1, empties the adapter, and posts a loading dialog message. Blank input does nothing.
 */
package com.belnoza.homeland.page.ge.zwzx.guide;

import android.text.TextUtils;
import android.view.View;

class GuideSearchListener implements View.OnClickListener{

	final ZWZXGuideActivity activity;
	
	GuideSearchListener(ZWZXGuideActivity activity){
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String keyword = activity.searchEdit.getText().toString().trim();
		if (!TextUtils.isEmpty(keyword)) {
			// Resetting to 1 before clearing makes the new search start from the first page
			// instead of the page reached by the previous query.
			activity.setCurrentPage(1);
			activity.adapter.clearList();
			activity.sendDialogMessage("加载中");
		}
	}

}
