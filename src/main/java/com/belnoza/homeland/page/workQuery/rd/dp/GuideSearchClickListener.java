/*
 * Restarts the guide list from page one, using the trimmed search text as the keyword.
 */
package com.belnoza.homeland.page.workQuery.rd.dp;

import android.text.TextUtils;
import android.view.View;

class GuideSearchClickListener implements View.OnClickListener {
    final RdWorkGuideActivity_New activity;
	GuideSearchClickListener(RdWorkGuideActivity_New rdworkguideactivity_new) {
        super();
        activity = rdworkguideactivity_new;
    }
	@Override
	public void onClick(View v) {
		// 如果关键字为空则不往下执行
		if (TextUtils.isEmpty(activity.searchEdit.getText().toString().trim()))
			return;
		// The page is reset and old items are cleared before the keyword changes, so results from
		// the earlier search are not mixed in.
		activity.page = 1;
		activity.adapter.mData.clear();
		activity.adapter.notifyDataSetChanged();
		activity.keyword = activity.searchEdit.getText().toString().trim();
		// An empty message to loadHandler triggers GuideRefreshHandler's dialog and fetch.
		activity.loadHandler.obtainMessage().sendToTarget();
	}
}
