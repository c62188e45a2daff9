/*
 * Starts a new search from the edit box; blank or whitespace-only input does nothing. Otherwise
 * paging restarts at 1 and old rows are cleared, because the response callback only appends. The
 * trimmed text becomes the title parameter before the loading handler is messaged, since the
 * request reads both page and parameter.
 */
package com.belnoza.homeland.page.query.street;

import android.text.TextUtils;
import android.view.View;

/**
 * @description:搜索按钮监听
 **/
class PublicQuerySearchClickListener implements View.OnClickListener {
	final PublicQueryActivity activity;

	PublicQuerySearchClickListener(PublicQueryActivity activity) {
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
