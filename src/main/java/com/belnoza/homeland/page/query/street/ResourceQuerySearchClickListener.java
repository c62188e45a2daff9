/*
 * Starts a new search from the edit box; whitespace-only input is ignored. Otherwise page returns
 * to 1 and old rows are cleared, since the callback only appends. The trimmed text is stored as
 * the title parameter before the loading handler is messaged to fetch the first page.
 */
package com.belnoza.homeland.page.query.street;

import android.text.TextUtils;
import android.view.View;

/**
 * 搜索按钮点击事件
 * 
 */
class ResourceQuerySearchClickListener implements View.OnClickListener {
	final ResourceQueryActivity activity;

	ResourceQuerySearchClickListener(ResourceQueryActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		if (!TextUtils.isEmpty(activity.searchEdit.getText().toString().trim())) {
			activity.page = 1;
			activity.adapter.mData.clear();
			activity.adapter.notifyDataSetChanged();
			activity.parameter = activity.searchEdit.getText().toString().trim();
			activity.loadingHandler.obtainMessage().sendToTarget();
		}
	}
}
