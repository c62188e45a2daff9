/*
 * Search button handler. With non-blank trimmed text it resets to page 1, empties the adapter's
 * data, refreshes the list and shows the loading dialog. Blank input does nothing.
 */
package com.belnoza.homeland.page.community.literatureGroup;

import android.text.TextUtils;
import android.view.View;

class SearchClickListener implements View.OnClickListener{

	final LiteratureGroupListActivity activity;
	
	SearchClickListener(final LiteratureGroupListActivity activity){
		this.activity=activity;
	}
	
	@Override
	public void onClick(View arg0) {
		// 搜索
		String keywords = activity.searchEdit.getText().toString().trim();
		if (!TextUtils.isEmpty(keywords)) {
			activity.currentPage = 1;
			activity.adapter.mData.clear();
			activity.adapter.notifyDataSetChanged();
			activity.sendDialogMessage("加载中");
		}
	}

}
