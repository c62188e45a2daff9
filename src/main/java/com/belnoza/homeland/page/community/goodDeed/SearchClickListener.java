/*
 * Restarts the good-deed list from page 1 with the typed search text by clearing the adapter's
 * data. An empty or blank box does nothing and leaves the current list in place.
 */
package com.belnoza.homeland.page.community.goodDeed;

import android.text.TextUtils;
import android.view.View;

class SearchClickListener implements View.OnClickListener {
final GoodDeedListActivity activity;

SearchClickListener( GoodDeedListActivity goodDeedListActivity) {
	this.activity=goodDeedListActivity;
}

@Override
public void onClick(View v) {
	if (!TextUtils.isEmpty(activity.searchEdit.getText().toString().trim())) {
		activity.currentPage = 1;
		activity.adapter.mData.clear();
		activity.adapter.notifyDataSetChanged();
		activity.sendDialogMessage("加载中");
	}
}
}
